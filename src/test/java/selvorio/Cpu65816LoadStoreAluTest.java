/*
 * Checks the 65816 core's addressing modes, binary and decimal arithmetic, compares, BIT, shifts,
 * increments and TSB/TRB. Each test assembles a hex string into a ROM, runs it to a trailing STP,
 * and then reads work RAM, registers and the status bytes that PHP left on the stack. run() is the
 * only path that executes code, so every program must reach its STP within 50000 cycles or the PC
 * check fails before any result is read. word() and assertPushed() only decode results:
 * little-endian words, and pushed P bytes counted down from the top of the stack.
 */
package selvorio;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Tiny programs run through the step loop; each ends in STP, which repeats itself. */
class Cpu65816LoadStoreAluTest {

    /** CLC, CLV, XCE, REP #$30: native mode with 16-bit A, X and Y. */
    static final String NATIVE16 = "18 B8 FB C2 30 ";

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh Emulator and no
     * CPU state carries over.
     */
    private final Emulator emu = new Emulator();

    /** Runs the bytes as a 32 KiB LoROM image from 00:8000 until the STP appended to them. */
    Cpu run(String hex) {
        // trim() keeps a leading space from yielding an empty first token, which parseInt would
        // reject.
        String[] bytes = hex.trim().split("\\s+");
        byte[] image = new byte[0x8000];
        for (int i = 0; i < bytes.length; i++) {
            image[i] = (byte) Integer.parseInt(bytes[i], 16);
        }
        // STP goes right after the program, so an n-byte program stops at 00:8000 + n; programs
        // must stay short enough that the header bytes set next do not overwrite their tail.
        image[bytes.length] = (byte) 0xDB;
        // 7FD5 marks the header as LoROM, and 7FFD is the high byte of the reset vector at
        // 00:FFFC, which with the zero low byte gives 00:8000.
        image[0x7FD5] = 0x20;
        image[0x7FFD] = (byte) 0x80;
        Cpu cpu = this.emu.cpu;
        cpu.loadRom(new RomFile("t.sfc", image));
        // The budget only has to outlast every program; once reached, STP keeps re-running, so
        // spare cycles leave the PC in place.
        cpu.runCycles(50000);
        // Example: NATIVE16 alone is 5 bytes, so the PC must end at 8005.
        assertEquals(0x8000 + bytes.length, cpu.programCounter, "the program ran to its STP");
        return cpu;
    }

    /**
     * Masking undoes Java's byte sign extension: bytes 34, 12 give 1234, and a byte 80 stays 0080
     * instead of FFFFFF80.
     */
    static int word(Cpu cpu, int address) {
        return cpu.ram[address] & 0xFF | (cpu.ram[address + 1] & 0xFF) << 8;
    }

    /** The status bytes pushed by PHP from {@code top} down, compared outside {@code ignore}. */
    static void assertPushed(Cpu cpu, int top, int ignore, int... expected) {
        // PHP writes at S and then decrements, so push i sits at top - i; hex strings make
        // failures readable, and ignore bits are cleared on both sides.
        for (int i = 0; i < expected.length; i++) {
            assertEquals(Integer.toHexString(expected[i] & ~ignore),
                    Integer.toHexString(cpu.ram[top - i] & 0xFF & ~ignore), "status pushed " + (i + 1));
        }
    }

    @Test
    void loadsAndStoresInEachAddressingMode() {
        // dp 10 holds 0300, dp 14-16 hold the long pointer 000310, and dp 18 holds 0320, which
        // ($16,X) reaches with X = 2. Each store increments A first, so the n-th store writes 1234
        // + n. PEA leaves 0330 at 01FE, which ($01,S),Y reads with S = 01FD.
        Cpu cpu = run(NATIVE16
                + "A2 02 00 A0 04 00 "              // X = 2, Y = 4
                + "A9 00 03 85 10 A9 10 03 85 14 64 16 A9 20 03 85 18 " // pointers 0300, 000310, 0320
                + "A9 77 77 85 50 85 52 "
                + "F4 30 03 "                       // PEA $0330: S = 01FD
                + "A9 34 12 8D 00 01 "              // STA $0100
                + "1A 9D 00 01 1A 99 00 01 "        // STA $0100,X  STA $0100,Y
                + "1A 8F 06 01 7E 1A 9F 06 01 7E "  // STA $7E0106  STA $7E0106,X
                + "1A 85 20 1A 95 20 "              // STA $20  STA $20,X
                + "1A 92 10 1A 91 10 "              // STA ($10)  STA ($10),Y
                + "1A 87 14 1A 97 14 "              // STA [$14]  STA [$14],Y
                + "1A 81 16 1A 93 01 1A 83 03 "     // STA ($16,X)  STA ($01,S),Y  STA $03,S
                + "86 30 84 32 96 40 94 40 "        // STX $30  STY $32  STX $40,Y  STY $40,X
                + "AD 02 01 85 60 BD 02 01 85 62 B9 02 01 85 64 "
                + "AF 08 01 7E 85 66 BF 04 01 7E 85 68 "
                + "A5 20 85 6A B5 20 85 6C B2 10 85 6E B1 10 85 70 "
                + "A7 14 85 72 B7 14 85 74 A1 16 85 76 B3 01 85 78 A3 03 85 7A "
                + "B4 1E 84 7E A0 04 00 B6 1E 86 7C "          // LDY $1E,X  LDX $1E,Y
                + "BE 00 01 86 80 A2 02 00 BC 00 01 84 82 AE 08 01 86 84 "
                + "E2 30 A9 AB 85 50 A2 FF 86 52 AD 00 03"); // 8-bit A, X and Y
        // Traced targets: $7E0106,X is 0106 + 2 = 0108; ($01,S),Y is 0330 + 4 = 0334; $03,S is
        // 01FD + 3 = 0200.
        int[] stored = {0x0100, 0x0102, 0x0104, 0x0106, 0x0108, 0x0020, 0x0022, 0x0300, 0x0304, 0x0310,
            0x0314, 0x0320, 0x0334, 0x0200};
        for (int i = 0; i < stored.length; i++) {
            assertEquals(0x1234 + i, word(cpu, stored[i]), "store " + Integer.toHexString(stored[i]));
        }
        assertEquals(0x0002, word(cpu, 0x30));
        assertEquals(0x0004, word(cpu, 0x32));
        assertEquals(0x0002, word(cpu, 0x44));
        assertEquals(0x0004, word(cpu, 0x42));
        // Each load is copied to dp 60 upward, two bytes per mode; LDA $7E0104,X reads 0106, so
        // 1237 appears again in fifth place.
        int[] loaded = {0x1235, 0x1236, 0x1237, 0x1238, 0x1237, 0x1239, 0x123A, 0x123B, 0x123C, 0x123D,
            0x123E, 0x123F, 0x1240, 0x1241};
        for (int i = 0; i < loaded.length; i++) {
            assertEquals(Integer.toHexString(loaded[i]), Integer.toHexString(word(cpu, 0x60 + 2 * i)), "load " + i);
        }
        assertEquals(0x123A, word(cpu, 0x7C), "LDX dp,Y");
        assertEquals(0x1239, word(cpu, 0x7E), "LDY dp,X");
        assertEquals(0x1236, word(cpu, 0x80), "LDX abs,Y");
        assertEquals(0x1235, word(cpu, 0x82), "LDY abs,X");
        assertEquals(0x1238, word(cpu, 0x84), "LDX abs");
        // The 8-bit stores leave the next byte alone; the 8-bit load keeps the high byte of A.
        assertEquals(0x77AB, word(cpu, 0x50));
        assertEquals(0x77FF, word(cpu, 0x52));
        // A held 1241 from LDA $03,S; its high byte 12 survives LDA #$AB and LDA $0300, which
        // loads 3B, the low byte of the 123B stored there.
        assertEquals(0x123B, cpu.accumulator);
        assertEquals(0xFF, cpu.indexX);
        assertEquals(0x35, cpu.indexY, "SEP #$10 drops the high byte of Y");
        assertFalse(cpu.isNegative());
    }

    @Test
    void addAndSubtractInBinaryAndDecimal() {
        // Each result is stored and followed by PHP: 16-bit sums go to dp 00-09 and 8-bit ones to
        // 0A-0E; D is set by each F8 and cleared by D8.
        Cpu cpu = run(NATIVE16
                + "18 A9 FF 7F 69 01 00 85 00 08 "     // 7FFF + 1
                + "F8 18 A9 99 19 69 01 00 85 02 08 "  // decimal 1999 + 1
                + "18 A9 99 99 69 01 00 85 04 08 "     // decimal 9999 + 1
                + "38 A9 00 10 E9 01 00 85 06 08 "     // decimal 1000 - 1
                + "D8 38 A9 00 00 E9 01 00 85 08 08 "  // 0000 - 1
                + "E2 20 "
                + "38 A9 FF 69 00 85 0A 08 "           // FF + 0 + carry
                + "38 A9 80 E9 01 85 0B 08 "           // 80 - 1
                + "F8 18 A9 58 69 46 85 0C 08 "        // decimal 58 + 46
                + "38 A9 10 E9 20 85 0D 08 "           // decimal 10 - 20
                + "18 A9 25 65 0D 85 0E 08");          // decimal 25 + 90 from dp
        // 7FFF + 1 gives 8000 with N and V; decimal 9999 + 1 wraps to 0000 with C set.
        assertEquals(0x8000, word(cpu, 0x00));
        assertEquals(0x2000, word(cpu, 0x02));
        assertEquals(0x0000, word(cpu, 0x04));
        assertEquals(0x0999, word(cpu, 0x06));
        assertEquals(0xFFFF, word(cpu, 0x08));
        assertArrayEquals(new byte[] {0x00, 0x7F, 0x04, (byte) 0x90, 0x15},
                java.util.Arrays.copyOfRange(cpu.ram, 0x0A, 0x0F));
        assertPushed(cpu, 0x1FF, 0x00, 0xC4);
        // V is left out in decimal mode.
        assertPushed(cpu, 0x1FE, 0x40, 0x0C, 0x0F, 0x0D);
        assertPushed(cpu, 0x1FB, 0x00, 0x84, 0x27, 0x65);
        assertPushed(cpu, 0x1F8, 0x40, 0x2D, 0xAC, 0x2D);
    }

    @Test
    void comparesAndBitTestsSetOnlyTheirFlags() {
        // CMP #$1234 sets Z and C (07); 1234 - 2000 = F234 sets only N (84). BIT $22 ANDs 0F00
        // with C000 to zero for Z and copies bits 15 and 14 into N and V, while C stays set from
        // CPY, giving C7.
        Cpu cpu = run(NATIVE16
                + "A9 34 12 C9 34 12 08 C9 00 20 08 "  // CMP #$1234, CMP #$2000
                + "A2 10 00 E0 20 00 08 "              // CPX #$20 with X = 10
                + "A0 00 80 84 20 C4 20 08 "           // CPY $20 holding Y
                + "C0 FF 7F 08 "                       // CPY #$7FFF with Y = 8000
                + "A9 00 C0 85 22 A9 00 0F 24 22 08 "  // BIT $22 = C000 with A = 0F00
                + "E2 30 "
                + "A9 40 C9 41 08 "                    // CMP #$41 with A = 40
                + "A2 10 E0 10 08 "                    // CPX #$10
                + "A0 05 CC 20 00 08 "                 // CPY $0020 = 00
                + "2C 21 00 08 "                       // BIT $0021 = 80 with A = 40
                + "89 40 08");                         // BIT #$40: Z only
        // After SEP #$30 every byte carries M and X (30) plus whatever V BIT left: CMP #$41 with
        // 40 gives F4, and BIT #$40 changes only Z, so B5 keeps the N of the BIT before it.
        assertPushed(cpu, 0x1FF, 0x00, 0x07, 0x84, 0x84, 0x07, 0x05, 0xC7, 0xF4, 0x77, 0x75, 0xB7, 0xB5);
        // In 8 bits, LDA #$40 replaces only the low byte, so the 0F from LDA #$0F00 stays on top.
        assertEquals(0x0F40, cpu.accumulator, "compares leave A alone");
    }

    @Test
    void shiftsRotatesIncrementsAndDecrements() {
        // 16-bit: ASL 8001 gives 0002 with C; ROL brings C back in for 0005; LSR gives 0002 with
        // C; ROR rotates C into bit 15 for 8001.
        Cpu cpu = run(NATIVE16
                + "A9 01 80 0A 85 00 08 "              // ASL A
                + "2A 85 02 08 4A 85 04 08 6A 85 06 08 " // ROL A, LSR A, ROR A
                + "E2 20 A9 81 85 10 85 11 85 12 85 13 "
                + "18 06 10 08 "                       // ASL $10
                + "2E 11 00 08 "                       // ROL $0011
                + "A2 02 00 56 10 08 "                 // LSR $10,X
                + "66 13 08 "                          // ROR $13
                + "C2 20 A9 FF FF 85 20 64 22 "
                + "E6 20 08 CE 22 00 08 FE 20 00 08 "  // INC $20, DEC $0022, INC $0020,X
                + "85 24 64 25 F6 22 08 "              // INC $22,X carries 00FF into 0100
                + "3A 08 "                             // DEC A
                + "E2 10 A2 FF E8 08 A0 00 88 08");    // INX, DEY in 8 bits
        assertEquals(0x0002, word(cpu, 0x00));
        assertEquals(0x0005, word(cpu, 0x02));
        assertEquals(0x0002, word(cpu, 0x04));
        assertEquals(0x8001, word(cpu, 0x06));
        // With M set each op touches one byte of 81: ASL gives 02, ROL with carry in gives 03, LSR
        // $10,X with X = 2 still 16-bit shifts dp 12 to 40, and ROR gives C0.
        assertArrayEquals(new byte[] {0x02, 0x03, 0x40, (byte) 0xC0},
                java.util.Arrays.copyOfRange(cpu.ram, 0x10, 0x14));
        // dp 22 goes 0000 to FFFF by DEC and back by INC $0020,X; STA $24 then STZ $25 leave 00FF,
        // which INC $22,X carries to 0100.
        assertEquals(0x0000, word(cpu, 0x20));
        assertEquals(0x0000, word(cpu, 0x22));
        assertEquals(0x0100, word(cpu, 0x24));
        assertEquals(0xFFFE, cpu.accumulator);
        assertEquals(0x00, cpu.indexX);
        assertEquals(0xFF, cpu.indexY);
        // INC and DEC leave C untouched, so 07 after a wrap to 0000 still shows C from the ROR; X
        // is 8-bit for the last two, hence bit 4 in 17 and 95.
        assertPushed(cpu, 0x1FF, 0x00, 0x05, 0x04, 0x05, 0x84, 0x25, 0x25, 0x25, 0xA5, 0x07, 0x85, 0x07,
                0x05, 0x85, 0x17, 0x95);
    }

    @Test
    void testAndSetOrResetBitsInEmulationAndNativeMode() {
        // In emulation M and X stay set despite REP #$30. TSB sets Z from A AND memory before
        // ORing: 0F AND 30 = 0 gives Z and leaves 3F; TRB with 30 finds those bits set, clears Z
        // and leaves 0F.
        Cpu cpu = run("18 B8 C2 30 "                      // REP cannot widen A or X in emulation
                + "A9 30 85 10 "
                + "A9 0F 04 10 08 "                       // TSB $10
                + "A9 30 1C 10 00 08 "                    // TRB $0010
                + "A2 00 9A 08 "                          // S = 0100: the push wraps to 01FF
                + "18 FB C2 30 A2 EF 01 9A "              // native, S = 01EF
                + "A9 F0 00 8D 20 00 "
                + "A9 0F 0F 0C 20 00 08 "                 // TSB $0020
                + "A9 F0 00 14 20 08 "                    // TRB $20
                + "E2 20 A9 01 04 21 08 "                 // TSB $21
                + "A9 03 1C 20 00 08");                   // TRB $0020
        assertEquals(0x0F, cpu.ram[0x10]);
        assertPushed(cpu, 0x1FF, 0x00, 0x36, 0x34);
        // With S = 0100 the push writes 0100 and S wraps to 01FF; 36 carries Z from LDX #$00.
        assertEquals(0x36, cpu.ram[0x100]);
        // XCE moved E into C, so C is 1 in the native pushes. TSB 0F0F into 00F0 gives 0FFF, TRB
        // 00F0 leaves 0F0F, and the 8-bit TSB and TRB then change one byte each, ending at 0F0C.
        assertEquals(0x0F0C, word(cpu, 0x20));
        assertPushed(cpu, 0x1EF, 0x00, 0x07, 0x05, 0x25, 0x25);
        // Four PHPs starting from 01EF leave S at 01EB.
        assertEquals(0x1EB, cpu.stackPointer);
    }
}
