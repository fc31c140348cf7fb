/*
 * Checks the I/O between CPU and PPU: a frame drawn from a ROM-built tile, the 512-column wide
 * mode, hardware multiply and divide, vblank, joypad auto-read, H/V IRQ timing, general DMA and
 * indirect HDMA. boot() assembles the LDA/STA pairs from store() into a LoROM image that ends in a
 * jump to itself. Most tests run the CPU to absolute cycle targets and read back registers, RAM,
 * VRAM or the frame image. Tests that need no code call writeIoRegister and readIoRegister
 * directly.
 */
package selvorio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PpuIoTest {

    /**
     * 262 lines of 1364 cycles, the same per-line count the IRQ test uses.
     */
    private static final int FRAME = 262 * 1364;

    private Emulator emu;

    @AfterEach
    void stop() {
        // emu stays null if a test failed before booting.
        if (emu != null) {
            emu.requestStop();
        }
    }

    /** LDA #value; STA address */
    private static void store(ByteArrayOutputStream code, int value, int address) {
        // In emulation mode A is 8 bits, so LDA # takes one operand byte; the address goes low
        // byte first.
        code.write(0xA9);
        code.write(value);
        code.write(0x8D);
        code.write(address & 0xFF);
        code.write(address >> 8);
    }

    /** A 32 KiB LoROM running code at 00:8000 and ending in JMP to itself; NMI and IRQ go to an RTI. */
    private Emulator boot(ByteArrayOutputStream code) {
        // The final JMP targets its own address, so the remaining cycles are spent looping in
        // place.
        int loop = 0x8000 + code.size();
        code.write(0x4C);
        code.write(loop & 0xFF);
        code.write(loop >> 8);
        byte[] image = new byte[0x8000];
        System.arraycopy(code.toByteArray(), 0, image, 0, code.size());
        // 0x40 at offset 7F00 is an RTI at 00:FF00; the NMI vector (7FFA) and the IRQ vector
        // (7FFE) point there, and reset points to 8000.
        image[0x7F00] = 0x40;
        image[0x7FD5] = 0x20;
        image[0x7FFA] = 0x00;
        image[0x7FFB] = (byte) 0xFF;
        image[0x7FFC] = 0x00;
        image[0x7FFD] = (byte) 0x80;
        image[0x7FFE] = 0x00;
        image[0x7FFF] = (byte) 0xFF;
        emu = new Emulator();
        emu.cpu.loadRom(new RomFile("t.sfc", image));
        emu.ppu.reset();
        return emu;
    }

    private Emulator boot() {
        return boot(new ByteArrayOutputStream());
    }

    @Test
    void oneFrameDrawsTheTileTheRomPuts() {
        ByteArrayOutputStream code = new ByteArrayOutputStream();
        // 80 blanks the screen while VRAM and CGRAM are written; the last store, 0F, turns it back
        // on at full brightness.
        store(code, 0x80, 0x2100);
        store(code, 0x04, 0x2107); // BG1 map at word 0x0400
        // 2115 = 80 advances the VRAM address after the high-byte write to 2119, so each 2118/2119
        // pair fills one word.
        store(code, 0x80, 0x2115);
        store(code, 0x08, 0x2116); // tile 1 of the 2 bpp characters
        store(code, 0x00, 0x2117);
        // Each of the 8 rows is plane 0 = FF and plane 1 = 00, so every pixel of tile 1 uses
        // colour index 1.
        for (int row = 0; row < 8; row++) {
            store(code, 0xFF, 0x2118);
            store(code, 0x00, 0x2119);
        }
        store(code, 0x00, 0x2116);
        store(code, 0x04, 0x2117);
        store(code, 0x01, 0x2118); // map entry (0, 0) = tile 1
        store(code, 0x00, 0x2119);
        store(code, 0x01, 0x2121);
        store(code, 0x1F, 0x2122); // colour 1 = red
        store(code, 0x00, 0x2122);
        store(code, 0x01, 0x212C); // BG1 only on the main screen
        store(code, 0x0F, 0x2100);
        Emulator emu = boot(code);

        // The CPU runs the whole frame first, so all its register writes are in place before the
        // PPU draws.
        emu.cpu.runCycles(FRAME);
        emu.cpu.adjustCycles(emu.cpu.getCycles() - FRAME);
        emu.ppu.runCycles(FRAME);

        // Image row y shows BG line y + 1, so the tile covers rows 0-6.
        assertEquals(0xFF0000, emu.ppu.frameImage.getRGB(0, 3) & 0xFFFFFF);
        assertEquals(0xFF0000, emu.ppu.frameImage.getRGB(7, 6) & 0xFFFFFF);
        assertEquals(0, emu.ppu.frameImage.getRGB(8, 3) & 0xFFFFFF);
        assertEquals(0, emu.ppu.frameImage.getRGB(0, 7) & 0xFFFFFF);
        assertEquals(0, emu.ppu.frameImage.getRGB(100, 200) & 0xFFFFFF);
    }

    @Test
    void wideModeFillsAll512Columns() {
        ByteArrayOutputStream code = new ByteArrayOutputStream();
        store(code, 0x05, 0x2105); // mode 5
        store(code, 0x08, 0x2133); // wide
        store(code, 0x1F, 0x2122); // colour 0, the backdrop, = red
        store(code, 0x00, 0x2122);
        store(code, 0x0F, 0x2100);
        Emulator emu = boot(code);

        emu.cpu.runCycles(FRAME);
        emu.cpu.adjustCycles(emu.cpu.getCycles() - FRAME);
        emu.ppu.runCycles(FRAME);

        assertEquals(512, emu.ppu.frameImage.getWidth());
        // Column 400 exists only because wide mode doubles the width; the backdrop reaches the
        // last column, 511.
        assertEquals(0xFF0000, emu.ppu.frameImage.getRGB(400, 200) & 0xFFFFFF);
        assertEquals(0xFF0000, emu.ppu.frameImage.getRGB(511, 100) & 0xFFFFFF);
    }

    @Test
    void multiplyAndDivideIncludingByZero() {
        Cpu cpu = boot().cpu;
        cpu.writeIoRegister(0x4202, 200);
        cpu.writeIoRegister(0x4203, 100);
        // 200 × 100 = 20000 is readable right after the second write, with no cycles run.
        assertEquals(20000, cpu.readIoRegister(0x4216) | cpu.readIoRegister(0x4217) << 8);

        cpu.writeIoRegister(0x4204, 10000 & 0xFF);
        cpu.writeIoRegister(0x4205, 10000 >> 8);
        cpu.writeIoRegister(0x4206, 7);
        // 10000 / 7 = 1428 remainder 4, with the quotient in 4214/4215 and the remainder in
        // 4216/4217.
        assertEquals(1428, cpu.readIoRegister(0x4214) | cpu.readIoRegister(0x4215) << 8);
        assertEquals(4, cpu.readIoRegister(0x4216) | cpu.readIoRegister(0x4217) << 8);

        cpu.writeIoRegister(0x4206, 0);
        // The dividend is still 10000 from before; dividing it by zero gives quotient FFFF and
        // returns the dividend as the remainder.
        assertEquals(0xFFFF, cpu.readIoRegister(0x4214) | cpu.readIoRegister(0x4215) << 8);
        assertEquals(10000, cpu.readIoRegister(0x4216) | cpu.readIoRegister(0x4217) << 8);
    }

    @Test
    void vblankSetsRdnmiUntilReadAndReadsTheJoypads() {
        Emulator emu = boot();
        JoypadShiftRegister pad = (JoypadShiftRegister) emu.controllers.first;
        pad.press(0x8000); // B
        pad.press(0x0100); // Right
        pad.press(0x0200); // Left releases Right
        // 0x81 enables the NMI and the automatic joypad read.
        emu.cpu.writeIoRegister(0x4200, 0x81);

        emu.cpu.runCycles(emu.ppu.vblankStartCycle - 100);
        assertEquals(0, emu.cpu.readIoRegister(0x4210) & 0x80);
        // runCycles takes an absolute target, so this call advances only 300 cycles, past the
        // start of vblank.
        emu.cpu.runCycles(emu.ppu.vblankStartCycle + 200);

        assertEquals(0x81, emu.cpu.readIoRegister(0x4212) & 0x81);
        // 82 is the NMI flag plus 2 in the low nibble; the read clears the flag, so the second
        // read gives 02.
        assertEquals(0x82, emu.cpu.readIoRegister(0x4210) & 0x8F);
        assertEquals(0x02, emu.cpu.readIoRegister(0x4210) & 0x8F);
        assertEquals(0x00, emu.cpu.readIoRegister(0x4218));
        // 4219 holds B as bit 7 and Left as bit 1, giving 82; the low byte and pad 2 read 0.
        assertEquals(0x82, emu.cpu.readIoRegister(0x4219));
        assertEquals(0x00, emu.cpu.readIoRegister(0x421B));
    }

    @Test
    void vAndHIrqFiresAtItsDotAndHoldsUntilTimeupIsRead() {
        Cpu cpu = boot().cpu;
        cpu.writeIoRegister(0x4207, 0x10);
        cpu.writeIoRegister(0x4208, 0);
        cpu.writeIoRegister(0x4209, 2);
        cpu.writeIoRegister(0x420A, 0);
        cpu.writeIoRegister(0x4200, 0x30);

        cpu.runCycles(2 * 1364 + 0x10 * 4 - 100);
        assertEquals(false, cpu.irqLine);
        cpu.runCycles(2 * 1364 + 0x10 * 4 + 100);
        assertEquals(true, cpu.irqLine);
        // Eight lines later irqLine is still high; it holds until 4211 is read, which reports bit
        // 7 once and drops the line.
        cpu.runCycles(10 * 1364);
        assertEquals(0x80, cpu.readIoRegister(0x4211) & 0x80);
        assertEquals(false, cpu.irqLine);
        assertEquals(0, cpu.readIoRegister(0x4211) & 0x80);
    }

    @Test
    void generalDmaRunsEachChannelByItsModeAndStep() {
        Emulator emu = boot();
        Cpu cpu = emu.cpu;
        cpu.ram[0x100] = 0x34;
        cpu.ram[0x101] = 0x12;
        cpu.ram[0x102] = 0x56;
        cpu.ram[0x103] = 0x78;
        cpu.writeBusRegister(0x2115, 0x80);
        cpu.writeBusRegister(0x2116, 0x00);
        cpu.writeBusRegister(0x2117, 0x00);
        cpu.writeBusRegister(0x2121, 0x00);
        // Channel 0: mode 1 to 2118/2119, ascending from 7E:0100, 4 bytes.
        int[] channel0 = {0x01, 0x18, 0x00, 0x01, 0x7E, 4, 0};
        // Channel 1: mode 0 to 2122, descending from 7E:0101, 2 bytes.
        int[] channel1 = {0x10, 0x22, 0x01, 0x01, 0x7E, 2, 0};
        // Each channel's seven registers are mode, B-bus register, A address low and high, bank,
        // and byte count low and high.
        for (int i = 0; i < 7; i++) {
            cpu.writeIoRegister(0x4300 + i, channel0[i]);
            cpu.writeIoRegister(0x4310 + i, channel1[i]);
        }
        int before = cpu.getCycles();
        // Channel 0 writes 34 12 and 56 78 as low and high VRAM bytes; channel 1 reads 0101 then
        // 0100, giving CGRAM colour 0 the bytes 12 then 34.
        cpu.writeIoRegister(0x420B, 0x03);

        assertEquals(0x1234, emu.ppu.vram[0] & 0xFFFF);
        assertEquals(0x7856, emu.ppu.vram[1] & 0xFFFF);
        assertEquals(0x3412, emu.ppu.colorTable[0]);
        assertEquals(0x04, cpu.readIoRegister(0x4302));
        // A addresses end one step past the last byte: 0100 + 4 = 0104 ascending, and 0101 - 2 =
        // 00FF descending.
        assertEquals(0xFF, cpu.readIoRegister(0x4312));
        assertEquals(0, cpu.readIoRegister(0x4305) | cpu.readIoRegister(0x4315));
        assertEquals(0, cpu.dmaEnable);
        // Six bytes at 8 cycles each, plus 16 more, make 64.
        assertEquals(2 * 8 + 6 * 8, cpu.getCycles() - before);
    }

    @Test
    void indirectHdmaFollowsItsTableLineByLine() {
        Cpu cpu = boot().cpu;
        // At 7E:0200: a count-2 entry pointing at 0300, a repeat entry (bit 7 set) of count 2
        // pointing at 0310, then 0 to end.
        byte[] table = {2, 0x00, 0x03, (byte) 0x82, 0x10, 0x03, 0};
        System.arraycopy(table, 0, cpu.ram, 0x200, table.length);
        cpu.ram[0x300] = (byte) 0xAA;
        cpu.ram[0x301] = (byte) 0xBB;
        cpu.ram[0x310] = (byte) 0xCC;
        cpu.ram[0x311] = (byte) 0xDD;
        // Each HDMA byte goes through the WRAM port to 7E:1000 and on.
        cpu.writeBusRegister(0x2181, 0x00);
        cpu.writeBusRegister(0x2182, 0x10);
        cpu.writeBusRegister(0x2183, 0x00);
        // 0x40 selects indirect mode with one register, 80 is the WRAM data port 2180, the table
        // sits at 7E:0200, and 4307 sets indirect bank 7E.
        int[] channel = {0x40, 0x80, 0x00, 0x02, 0x7E, 0, 0, 0x7E};
        for (int i = 0; i < channel.length; i++) {
            cpu.writeIoRegister(0x4300 + i, channel[i]);
        }
        cpu.writeIoRegister(0x420C, 0x01);

        cpu.runCycles(8 * 1364);

        // The non-repeat entry sends AA once across its two lines, and the repeat entry sends CC
        // and DD on its two lines; the final 0 sets bit 0 of hdmaTerminated, and 1003 stays 0.
        assertEquals(0xAA, cpu.ram[0x1000] & 0xFF);
        assertEquals(0xCC, cpu.ram[0x1001] & 0xFF);
        assertEquals(0xDD, cpu.ram[0x1002] & 0xFF);
        assertEquals(0, cpu.ram[0x1003]);
        assertEquals(0x01, cpu.hdmaTerminated);
    }
}
