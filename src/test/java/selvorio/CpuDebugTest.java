/*
 * Checks the CPU's debugging aids and a wide block move. Every opcode table slot must be filled,
 * and the step-over break address and disassembly line must follow the instruction length,
 * including immediates sized by the accumulator width. MVN must then copy its bytes, after which
 * BRL lands. load() places code at 00:8000 in a LoROM image where only the reset vector is set.
 */
package selvorio;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CpuDebugTest {

    /** A 32 KiB LoROM image with code at 00:8000 and the reset vector pointing there. */
    static Cpu load(int... code) {
        byte[] image = new byte[0x8000];
        for (int i = 0; i < code.length; i++) {
            image[i] = (byte) code[i];
        }
        image[0x7FD5] = 0x20;
        image[0x7FFD] = (byte) 0x80;
        Emulator emu = new Emulator();
        emu.cpu.loadRom(new RomFile("t.sfc", image));
        return emu.cpu;
    }

    @Test
    void everyOpTableSlotIsFilled() {
        Cpu cpu = new Cpu();
        for (Operation[] table : cpu.opTables) {
            for (int opcode = 0; opcode < 256; opcode++) {
                assertNotNull(table[opcode], Integer.toHexString(opcode));
            }
        }
    }

    @Test
    void stepOverJsrStopsAfterItsOperand() {
        Cpu cpu = load(0x20, 0x00, 0x90);
        // The break value is the bank and address just past the instruction: a 3-byte JSR at
        // 00:8000 gives 00:8003.
        assertEquals(0x008003, cpu.computeBreakValue());
        String name = cpu.getDebugName();
        assertTrue(name.startsWith("00:8000"), name);
        assertTrue(name.contains("20 00 90"), name);
        assertTrue(name.contains("JSR $9000"), name);
    }

    @Test
    void immediateLengthFollowsTheAccumulatorWidth() {
        Cpu cpu = load(0xA9, 0x34, 0x12);
        cpu.emulationMode = false;
        cpu.shortAccumulator = false;
        // updateMode runs after each flag change so the break value and disassembly see the new
        // width; with 16-bit A the immediate takes two bytes.
        cpu.updateMode();
        assertEquals(0x008003, cpu.computeBreakValue());
        assertTrue(cpu.getDebugName().contains("A9 34 12"), cpu.getDebugName());
        assertTrue(cpu.getDebugName().contains("LDA #$1234"), cpu.getDebugName());
        cpu.shortAccumulator = true;
        cpu.updateMode();
        assertEquals(0x008002, cpu.computeBreakValue());
        assertTrue(cpu.getDebugName().contains("LDA #$34"), cpu.getDebugName());
        assertFalse(cpu.getDebugName().contains("A9 34 12"), cpu.getDebugName());
    }

    @Test
    void wideBlockMoveRepeatsThenLongBranchLands() {
        // The array spans 00:8000-00:9003, so the source bytes 11 22 33 land at 00:9000.
        int[] code = new int[0x1004];
        int[] program = {0x18, 0xFB, 0xC2, 0x30, // CLC, XCE, REP #$30
            0xA9, 0x02, 0x00, 0xA2, 0x00, 0x90, 0xA0, 0x00, 0x01, // LDA #2, LDX #$9000, LDY #$0100
            0x54, 0x7E, 0x00, // MVN from bank 00 to 7E
            0x82, 0x0D, 0x00}; // BRL to 8020, where BRA loops on itself
        System.arraycopy(program, 0, code, 0, program.length);
        code[0x20] = 0x80;
        code[0x21] = 0xFE;
        code[0x1000] = 0x11;
        code[0x1001] = 0x22;
        code[0x1002] = 0x33;
        Cpu cpu = load(code);
        cpu.jumpTo(0x8000);
        // MVN 7E,00 copies A + 1 = 3 bytes from 00:9000 up to 7E:0100, leaving X = 9003, Y = 0103,
        // A = FFFF and the data bank 7E; BRL adds 000D to 8013 for 8020, where 80 FE branches to
        // itself.
        cpu.runCycles(cpu.cycles + 2000);
        assertEquals(0x11, cpu.ram[0x100]);
        assertEquals(0x33, cpu.ram[0x102]);
        assertEquals(0, cpu.ram[0x103]);
        assertEquals(0x9003, cpu.indexX);
        assertEquals(0x0103, cpu.indexY);
        assertEquals(0xFFFF, cpu.accumulator);
        assertEquals(0x7E, cpu.dataBank);
        assertEquals(0x8020, cpu.programCounter);
    }
}
