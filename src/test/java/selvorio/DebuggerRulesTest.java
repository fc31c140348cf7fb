package selvorio;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DebuggerRulesTest {

    private static void waitUntilPaused(Cpu cpu, Thread runner) throws InterruptedException {
        for (int i = 0; i < 200 && !(cpu.paused && runner.getState() == Thread.State.WAITING); i++) {
            Thread.sleep(10);
        }
        assertTrue(cpu.paused, "the CPU stopped in the debugger");
    }

    @Test
    void breakpointThenRegisterEditThenOneShotStepTarget() throws Exception {
        byte[] rom = AppTest.loRom("DEBUG");
        // CLC; XCE; REP #$30; STA $0200; BRA $
        byte[] code = {0x18, (byte) 0xFB, (byte) 0xC2, 0x30, (byte) 0x8D, 0x00, 0x02, (byte) 0x80, (byte) 0xFE};
        System.arraycopy(code, 0, rom, 0, code.length);
        Emulator emu = new Emulator();
        Cpu cpu = emu.cpu;
        cpu.loadRom(new RomFile("d.sfc", rom));
        cpu.setDebugger(new Task() {
            public void prepare() {
            }

            public void run() {
            }

            public void finish() {
            }
        });
        cpu.breakAddresses = new int[] {0x008004};
        cpu.updateActiveFlag();
        Thread runner = new Thread(() -> cpu.runCycles(357368 * 8));
        runner.setDaemon(true);
        runner.start();

        waitUntilPaused(cpu, runner);
        assertTrue(cpu.getDebugName().startsWith("00:8004"), cpu.getDebugName());
        new AccumulatorRegister(cpu).advance(0x1234);

        cpu.breakAddresses = null;
        cpu.prepareStep();
        Thread.sleep(50);
        waitUntilPaused(cpu, runner);
        assertTrue(cpu.getDebugName().startsWith("00:8007"), cpu.getDebugName());
        assertEquals(0x34, cpu.ram[0x200]);
        assertEquals(0x12, cpu.ram[0x201]);

        new EmulationFlagRegister(cpu).setEnabled(true);
        assertSame(cpu.opTables[0], cpu.ops);
        assertEquals(1, cpu.stackPointer >> 8);

        cpu.setPaused(false);
        runner.join(5000);
        assertFalse(runner.isAlive(), "Run resumes the CPU");
    }
}
