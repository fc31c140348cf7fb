/*
 * Drives the debugger from a second thread and from Swing. The first test runs the CPU on a daemon
 * thread until a breakpoint pauses it, then edits A, steps once, switches to emulation and
 * resumes, with waitUntilPaused polling for each pause. The second opens the breakpoint dialog
 * twice from a ControlWindow. It checks that only the default button commits edits, that non-hex
 * text fails to parse, and that step over unpauses the CPU.
 */
package selvorio;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.text.ParseException;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class DebuggerRulesTest {

    private static void waitUntilPaused(Cpu cpu, Thread runner) throws InterruptedException {
        // Polls up to 200 times at 10 ms for a pause with the runner blocked; only the pause is
        // asserted, so a timeout fails with the message.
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
        // 00:8004 is the STA after CLC, XCE and REP #$30, so A and X are already 16-bit at the
        // pause.
        cpu.breakAddresses = new int[] {0x008004};
        cpu.updateActiveFlag();
        // As a daemon, a runner left blocked in the debugger cannot keep the JVM alive.
        Thread runner = new Thread(() -> cpu.runCycles(357368 * 8));
        runner.setDaemon(true);
        runner.start();

        waitUntilPaused(cpu, runner);
        assertTrue(cpu.getDebugName().startsWith("00:8004"), cpu.getDebugName());
        // Sets A to 1234, which the two stored bytes confirm once the STA runs.
        new AccumulatorRegister(cpu).advance(0x1234);

        cpu.breakAddresses = null;
        // With the breakpoints cleared, prepareStep stops once after the next instruction, at
        // 00:8007, the BRA.
        cpu.prepareStep();
        // Gives the runner time to leave the current pause, so the poll does not return on the old
        // paused flag.
        Thread.sleep(50);
        waitUntilPaused(cpu, runner);
        assertTrue(cpu.getDebugName().startsWith("00:8007"), cpu.getDebugName());
        assertEquals(0x34, cpu.ram[0x200]);
        assertEquals(0x12, cpu.ram[0x201]);

        new EmulationFlag(cpu).setEnabled(true);
        assertSame(cpu.opTables[0], cpu.ops);
        // Emulation selects table 0 and keeps the stack in page 1.
        assertEquals(1, cpu.stackPointer >> 8);

        cpu.setPaused(false);
        runner.join(5000);
        assertFalse(runner.isAlive(), "Run resumes the CPU");
    }

    private static BreakpointDialog openBreakpoints(ControlWindow window) throws Exception {
        // invokeLater, not invokeAndWait, leaves this thread free to poll while the button action
        // runs; the loop waits up to 2 s for a visible BreakpointDialog.
        SwingUtilities.invokeLater(() -> window.actionPerformed(new ActionEvent(window.breakpointsButton, 0, "")));
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof BreakpointDialog dialog && w.isVisible()) {
                    return dialog;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the breakpoint dialog opened");
    }

    private static void closeAndWait(BreakpointDialog dialog, Runnable close) throws Exception {
        SwingUtilities.invokeAndWait(close);
        for (int i = 0; i < 200 && dialog.isDisplayable(); i++) {
            Thread.sleep(10);
        }
        // The empty task flushes events queued before it, so the dialog's effects are in place
        // when the caller checks them.
        SwingUtilities.invokeAndWait(() -> {});
    }

    @Test
    void debugWindowKeepsBreakpointEditsOnlyOnSetRefusesNonHexAndStepsOver() throws Exception {
        Cpu cpu = new Emulator().cpu;
        cpu.loadRom(new RomFile("d.sfc", AppTest.loRom("DEBUG")));
        cpu.paused = true;
        ControlWindow window = new ControlWindow(cpu);
        SwingUtilities.invokeAndWait(() -> {});

        BreakpointDialog closed = openBreakpoints(window);
        closeAndWait(closed, () -> {
            HexField field = closed.breakpoints[0];
            field.setText("zz");
            assertThrows(ParseException.class, field::commitEdit);
            field.setLongValue(0x8004);
            closed.dispatchEvent(new WindowEvent(closed, WindowEvent.WINDOW_CLOSING));
        });
        // "zz" cannot commit, and the valid 8004 entered afterwards is dropped because the dialog
        // was closed instead of set.
        assertNull(cpu.breakAddresses, "closing the dialog keeps the old breakpoints");

        BreakpointDialog set = openBreakpoints(window);
        closeAndWait(set, () -> {
            set.breakpoints[1].setLongValue(0x8004);
            set.getRootPane().getDefaultButton().doClick();
        });
        // Field 0 is left empty in this dialog, so the array holds only the 8004 from field 1.
        assertArrayEquals(new int[] {0x8004}, cpu.breakAddresses);
        SwingUtilities.invokeAndWait(() -> window.stepOverButton.doClick());
        assertFalse(cpu.paused, "Step over lets the CPU run to the next instruction");
        SwingUtilities.invokeAndWait(() -> window.frame.dispose());
    }
}
