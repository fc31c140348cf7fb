/*
 * Checks interrupt entry and return, and the CPU's decimal adders. load() builds a LoROM image in
 * which every vector goes to an RTI at 00:9000 and reset goes to 00:8000. step() advances one
 * instruction at a time, so tests can inspect stack bytes, flags and the PC in between. The
 * decimal test calls the adders directly on a fresh Cpu with no ROM.
 */
package selvorio;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CpuCoreTest {

    /** A LoROM image with code at 00:8000, the handler at 00:9000 and every vector pointing there. */
    static Cpu load(int... code) {
        byte[] image = new byte[0x8000];
        for (int i = 0; i < code.length; i++) {
            image[i] = (byte) code[i];
        }
        // 0x40 is RTI, and offset 1000 is 00:9000.
        image[0x1000] = 0x40;
        image[0x7FD5] = 0x20;
        // Gives every vector from 7FE4 to 7FFE the high byte 90, so each points to 9000; the reset
        // vector is overwritten next with 8000.
        for (int vector = 0x7FE4; vector < 0x8000; vector += 2) {
            image[vector + 1] = (byte) 0x90;
        }
        image[0x7FFC] = 0x00;
        image[0x7FFD] = (byte) 0x80;
        Emulator emu = new Emulator();
        emu.cpu.loadRom(new RomFile("t.sfc", image));
        return emu.cpu;
    }

    static void step(Cpu cpu) {
        // runCycles takes an absolute target, so one cycle past the current count runs just the
        // next instruction, or one idle turn while WAI waits.
        cpu.runCycles(cpu.cycles + 1);
    }

    @Test
    void irqEndsWaiAndRtiReturnsAfterIt() {
        Cpu cpu = load(0x58, 0xCB, 0xEA);
        assertEquals(0x8000, cpu.programCounter);
        assertEquals(0x1FF, cpu.stackPointer);
        assertTrue(cpu.emulationMode && cpu.irqDisable && cpu.shortAccumulator && cpu.shortIndex);
        step(cpu);
        // The steps run CLI and then WAI; the third shows WAI holding the PC at 8002 while no
        // interrupt is raised.
        step(cpu);
        step(cpu);
        assertTrue(cpu.waiting);
        assertEquals(0x8002, cpu.programCounter);
        cpu.irqLine = true;
        step(cpu);
        assertFalse(cpu.waiting);
        assertEquals(0x9000, cpu.programCounter);
        assertEquals(0x1FC, cpu.stackPointer);
        assertTrue(cpu.irqDisable);
        // Emulation pushes PC high, PC low, then P with bit 4 clear for a hardware interrupt.
        assertEquals(0x80, cpu.ram[0x1FF] & 0xFF);
        assertEquals(0x02, cpu.ram[0x1FE] & 0xFF);
        assertEquals(0x20, cpu.ram[0x1FD] & 0x30);
        // The IRQ level stays high, but I now masks it, so RTI runs.
        step(cpu);
        assertEquals(0x8002, cpu.programCounter);
        assertFalse(cpu.irqDisable);
        assertEquals(0x1FF, cpu.stackPointer);
    }

    @Test
    void waiWithIrqMaskedResumesWithoutTheHandler() {
        Cpu cpu = load(0xCB, 0xEA);
        step(cpu);
        cpu.irqLine = true;
        step(cpu);
        assertFalse(cpu.waiting);
        assertEquals(0x8002, cpu.programCounter);
    }

    @Test
    void nativeNmiPushesTheBankAndUsesTheNativeVector() {
        Cpu cpu = load(0x18, 0xFB, 0xEA);
        step(cpu);
        step(cpu);
        assertFalse(cpu.emulationMode);
        cpu.nmiPending = true;
        step(cpu);
        assertFalse(cpu.nmiPending);
        assertEquals(0, cpu.programBank);
        assertEquals(0x9000, cpu.programCounter);
        // A native NMI pushes four bytes with the bank first (00, then 80 02, then P), so S falls
        // from 01FF to 01FB.
        assertEquals(0x1FB, cpu.stackPointer);
        assertEquals(0x00, cpu.ram[0x1FF] & 0xFF);
        assertEquals(0x80, cpu.ram[0x1FE] & 0xFF);
        assertEquals(0x02, cpu.ram[0x1FD] & 0xFF);
        // M and X are still 1 after XCE; the native RTI pulls P, PC and the bank.
        assertEquals(0x34, cpu.ram[0x1FC] & 0x34);
        step(cpu);
        assertEquals(0x8002, cpu.programCounter);
        assertEquals(0x1FF, cpu.stackPointer);
    }

    @Test
    void decimalAddAndSubtractAdjustEachDigit() {
        Cpu cpu = new Cpu();
        cpu.decimal = true;
        cpu.accumulator = 0x1299;
        // In 8-bit form only the low byte changes: 1299 + 01 becomes 1200, with C set and Z set
        // for the 00.
        cpu.adc8(0x01);
        assertEquals(0x1200, cpu.accumulator);
        assertTrue(cpu.carry && cpu.isZero());
        cpu.carry = false;
        cpu.accumulator = 0x79;
        cpu.adc8(0x10);
        assertEquals(0x89, cpu.accumulator);
        assertTrue(cpu.overflow && cpu.isNegative() && !cpu.carry);
        cpu.carry = true;
        cpu.accumulator = 0x00;
        cpu.sbc8(0x01);
        assertEquals(0x99, cpu.accumulator);
        assertFalse(cpu.carry);
        // C is now clear, so one more is borrowed: 99 - 13 - 1 = 85, and since no borrow is
        // needed, C ends set.
        cpu.sbc8(0x13);
        assertEquals(0x85, cpu.accumulator);
        assertTrue(cpu.carry);
        cpu.accumulator = 0x9999;
        // C is still set from the SBC, so this is 9999 + 1 + 1 = 10001, which keeps 0001 and sets
        // C.
        cpu.adc16(0x0001);
        assertEquals(0x0001, cpu.accumulator);
        assertTrue(cpu.carry);
        cpu.accumulator = 0x1000;
        cpu.sbc16(0x0001);
        assertEquals(0x0999, cpu.accumulator);
        assertTrue(cpu.carry);
        cpu.decimal = false;
        cpu.accumulator = 0x8000;
        // Binary 8000 - 1 = 7FFF subtracts operands of different signs and flips the sign, setting
        // V, and needs no borrow, so C stays set.
        cpu.sbc16(0x0001);
        assertEquals(0x7FFF, cpu.accumulator);
        assertTrue(cpu.overflow && cpu.carry);
    }
}
