/*
 * Runs the emulated console on its own thread: the constructor wires the Cpu, Ppu, Cpu2 and
 * ChannelPair together and starts an EmulatorThread. Other threads only post requests (ROM,
 * savestate, pause, reset, stop) into volatile fields and notify this object's monitor.
 * processPending, called once per frame from runLoop, blocks while paused or without a ROM and
 * applies those requests on the emulator thread. runLoop then steps CPU, PPU and APU through one
 * frame's cycle budget in that order, draws the PPU image through the renderer, and paces against
 * real time with a microsecond offset that drives sleeping or frame skipping.
 */
package selvorio;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

final class Emulator {
    /**
     * Counts constructed emulators; used only to give each emulator thread a distinct name.
     */
    private static int instanceCount = 0;
    public final Cpu cpu;
    public final Ppu ppu;
    public final Cpu2 apu;
    public final ChannelPair controllers;
    VideoRenderer renderer;
    private RomFile romData;
    /**
     * Written by loadRom on a caller's thread, then consumed and cleared by processPending on the
     * emulator thread; volatile so the emulator thread sees the write without holding the lock.
     */
    private volatile RomFile pendingRom;
    /**
     * Savestate bytes waiting to be applied; handed over the same way as pendingRom, taken and
     * cleared under the monitor.
     */
    private volatile byte[] pendingState;
    volatile Thread emulatorThread;
    private volatile boolean paused;
    private volatile boolean resetRequested;
    private volatile boolean stopRequested;
    private volatile boolean palMode;
    /**
     * speed, cyclesPerSecond and framesPerSecond are kept consistent by setSpeed; runLoop reads
     * them every frame to work out the frame's real-time length.
     */
    volatile float speed;
    volatile int cyclesPerSecond;
    volatile int framesPerSecond;
    volatile int frameCount;
    /**
     * lastFpsTime, fps, drawnFrameRate and drawnFrames are touched only by runLoop, and the rates
     * are refreshed once every 60 frames.
     */
    long lastFpsTime;
    int fps;
    int drawnFrameRate;
    int drawnFrames;
    /**
     * A separate monitor for the pacing sleep in runLoop, so notify calls made on this object when
     * requests are posted do not cut that sleep short.
     */
    final Object sleepLock;

    /**
     * Everything is wired before the thread starts; paused starts true, so the new thread blocks
     * in processPending until setPaused(false) is called and a ROM arrives.
     */
    public Emulator() {
        this.sleepLock = new Object();
        ++Emulator.instanceCount;
        this.cpu = new Cpu();
        this.ppu = new Ppu();
        this.apu = new Cpu2();
        this.controllers = new ChannelPair();
        this.palMode = false;
        this.setSpeed(1.0f);
        this.cpu.ppu = this.ppu;
        this.cpu.apu = this.apu;
        this.cpu.controllers = this.controllers;
        this.ppu.emulator = this;
        this.ppu.cpu = this.cpu;
        this.paused = true;
        this.resetRequested = false;
        this.stopRequested = false;
        (this.emulatorThread = new EmulatorThread(this, "SNES Thread " + Emulator.instanceCount)).setPriority(4);
        this.emulatorThread.start();
    }

    public final void setRenderer(final VideoRenderer renderer) {
        renderer.setScale(1.1484375f);
        this.renderer = renderer;
    }

    public final VideoRenderer getRenderer() {
        return this.renderer;
    }

    /**
     * Only records the ROM; loading happens on the emulator thread at its next processPending.
     * Synchronized because notify must be called while holding the monitor, and it wakes a thread
     * waiting there.
     */
    public final synchronized void loadRom(final RomFile pendingRom) {
        this.pendingRom = pendingRom;
        this.notify();
    }

    /**
     * Prefers the not-yet-applied ROM so callers see a just-requested ROM at once; the volatile
     * field is read once into a local so the check and the return agree.
     */
    public final RomFile getRom() {
        final RomFile pendingRom = this.pendingRom;
        if (pendingRom != null) {
            return pendingRom;
        }
        return this.romData;
    }

    /**
     * Notifying lets a thread waiting in processPending recheck its condition after unpausing.
     */
    public final synchronized void setPaused(final boolean paused) {
        this.paused = paused;
        this.notify();
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final synchronized void requestReset() {
        this.resetRequested = true;
        this.notify();
    }

    public final synchronized void requestStop() {
        this.stopRequested = true;
        this.notify();
    }

    /**
     * Clamps speed to at least 0.1 and derives the cycle rate from the region: NTSC at speed 0.5
     * gives 21477272 × 0.5 = 10738636 cycles per second. framesPerSecond stays at 60 or 50
     * whatever the speed, and getFrameRate applies the speed. Reads palMode, so processPending
     * calls it again after a ROM changes the region.
     */
    public final void setSpeed(float speed) {
        if (speed < 0.1f) {
            speed = 0.1f;
        }
        this.speed = speed;
        if (this.palMode) {
            this.cyclesPerSecond = (int) (21281370.0f * this.speed);
            this.framesPerSecond = 50;
        } else {
            this.cyclesPerSecond = (int) (2.1477272E7f * this.speed);
            this.framesPerSecond = 60;
        }
    }

    public final float getSpeed() {
        return this.speed;
    }

    /**
     * Example: 60 × 1.5 = 90 at speed 1.5.
     */
    public final int getFrameRate() {
        return (int) (this.framesPerSecond * this.speed);
    }

    public final int getFps() {
        return this.fps;
    }

    public final int getDrawnFrameRate() {
        return this.drawnFrameRate;
    }

    // Blocks until a frame may run; applies pending ROM, reset and savestate requests. Returns false once stopped.
    final boolean processPending() {
        // A frame proceeds only when paused is false and a ROM is loaded or pending. Otherwise
        // the thread waits for a notify. Interrupts are ignored, and only stopRequested ends the
        // loop.
        do {
            if (!this.paused && (this.romData != null || this.pendingRom != null)) {
                // Stop is honoured here only when a frame could run; while waiting, the loop
                // condition checks it after each wake.
                if (this.stopRequested) {
                    return false;
                }
                if (this.pendingRom != null) {
                    // Taking and clearing under the same monitor that loadRom holds keeps a ROM
                    // posted during the swap from being overwritten with null.
                    synchronized (this) {
                        this.romData = this.pendingRom;
                        this.pendingRom = null;
                    }
                    // The region comes from the ROM, and setSpeed recomputes the rates for it
                    // before the CPU, PPU and APU are prepared.
                    this.palMode = this.romData.pal;
                    this.setSpeed(this.speed);
                    this.cpu.loadRom(this.romData);
                    this.ppu.palMode = this.romData.pal;
                    this.ppu.reset();
                    final Ppu ppu;
                    if ((ppu = this.ppu).emulator.renderer != null) {
                        ppu.emulator.renderer.redraw();
                    }
                    this.apu.init();
                }
                // romData is non-null here because any pending ROM was moved into it above. Reset
                // zeroes frameCount, which restarts the time shown in the per-frame log.
                if (this.resetRequested) {
                    this.resetRequested = false;
                    final Emulator emulator;
                    (emulator = this).cpu.reset();
                    emulator.apu.reset();
                    emulator.ppu.reset();
                    emulator.frameCount = 0;
                    emulator.palMode = emulator.romData.pal;
                }
                // Applied after any ROM load and reset in the same pass, so a state posted
                // together with a ROM lands on the freshly loaded machine; failures are logged and
                // emulation continues.
                if (this.pendingState != null) {
                    final byte[] state;
                    synchronized (this) {
                        state = this.pendingState;
                        this.pendingState = null;
                    }
                    final Exception parseState = this.applyState(state);
                    if (parseState != null) {
                        Log.log(parseState);
                    }
                }
                return true;
            }
            try {
                synchronized (this) {
                    this.wait();
                }
            } catch (InterruptedException ex) {
            }
        } while (!this.stopRequested);
        return false;
    }

    /**
     * Copies the caller's array so later changes to it do not reach the state; no notify is sent,
     * so the state is applied only when the thread next passes through processPending.
     */
    public final synchronized void loadState(final byte[] array) {
        this.pendingState = Arrays.copyOf(array, array.length);
    }

    // Reads a gzipped snes9x savestate; returns the error, or null on success.
    private Exception applyState(final byte[] array) {
        final byte[] data;
        try {
            // The whole gzip stream is decompressed first; any exception from that step is
            // returned unchanged rather than as the generic corrupt-state error.
            data = RomLoader.readAll(new GZIPInputStream(new ByteArrayInputStream(array)), null, 0, -1);
        } catch (Exception ex3) {
            return ex3;
        }
        final ByteReader byteReader;
        (byteReader = new ByteReader(data)).bigEndian = true;
        final Exception ex2 = new Exception("Savestate corrupt or format unknown");
        try {
            // Header: a nine-character magic, a four-character decimal version n that is passed to
            // every component's loadState, then a newline.
            if (!byteReader.readString(9).equals("#!snes9x:")) {
                return ex2;
            }
            final int n = Integer.parseInt(byteReader.readString(4));
            if ((char) byteReader.readByte() != '\n') {
                return ex2;
            }
            final HashMap hashMap = new HashMap<Object, Object>();
            final ArrayList<Object> list = new ArrayList<Object>();
            // Each block is a three-character name, ':', a six-digit decimal length, ':', then
            // that many payload bytes, e.g. "CPU:000048:" followed by 48 bytes.
            do {
                final String string = byteReader.readString(3);
                if ((char) byteReader.readByte() != ':') {
                    return ex2;
                }
                final int int1;
                if ((int1 = Integer.parseInt(byteReader.readString(6))) < 0) {
                    return ex2;
                }
                if ((char) byteReader.readByte() != ':') {
                    return ex2;
                }
                final ByteReader byteReader2;
                (byteReader2 = new ByteReader(data, byteReader.offset)).bigEndian = true;
                list.add(string);
                // A repeated block name replaces the earlier block's reader in the map.
                hashMap.put(string, byteReader2);
                byteReader.skip(int1);
            }
            while (byteReader.position + byteReader.offset < byteReader.data.length);
            // Blocks are looked up by name, and a missing block yields null here. FIL and PPU are
            // read by the CPU load first, then reused for the PPU load after their offsets are set
            // back to 0; if either is absent, that dereference throws and the catch below reports
            // corruption.
            this.cpu.loadState(n, (ByteReader) hashMap.get("CPU"), (ByteReader) hashMap.get("REG"), (ByteReader) hashMap.get("DMA"), (ByteReader) hashMap.get("RAM"), (ByteReader) hashMap.get("SRA"), (ByteReader) hashMap.get("FIL"), (ByteReader) hashMap.get("PPU"));
            ((ByteReader) hashMap.get("FIL")).offset = 0;
            ((ByteReader) hashMap.get("PPU")).offset = 0;
            this.ppu.loadState(n, (ByteReader) hashMap.get("PPU"), (ByteReader) hashMap.get("VRA"), (ByteReader) hashMap.get("FIL"));
            final ByteReader apuState = (ByteReader) hashMap.get("APU");
            final ByteReader apuRegisters = (ByteReader) hashMap.get("ARE");
            final ByteReader apuRam = (ByteReader) hashMap.get("ARA");
            hashMap.get("SOU");
            this.apu.loadState(n, apuState, apuRegisters, apuRam);
            return null;
        } catch (Throwable t) {
            return ex2;
        }
    }

    // Main emulation loop run by the emulator thread.
    static void runLoop(final Emulator emulator) {
        Log.log("SNES: Beginning execution");
        boolean skipFrame = false;
        int offset = 0;
        long lastTime = System.nanoTime();
        while (true) {
            // While no renderer is set, every frame is emulated without drawing, because skipFrame
            // is forced back to true at the top of each iteration.
            if (emulator.renderer == null) {
                skipFrame = true;
            }
            // Counted before processPending, so a reset there sets frameCount to 0 and the frame
            // that follows counts from 0.
            emulator.frameCount++;
            if (!emulator.processPending()) {
                // Clearing the thread field marks the loop as ended once a stop request is seen.
                emulator.emulatorThread = null;
                return;
            }
            final Ppu ppu = emulator.ppu;
            // Per-frame PPU setup before any cycles run: the scanline goes back to 0, the odd/even
            // frame flag toggles, and skipRender tells the PPU whether this frame will be drawn.
            ppu.scanline = 0;
            ppu.oddFrame = !ppu.oddFrame;
            ppu.nameTables.flagE = false;
            ppu.nameTables.flagF = false;
            ppu.skipRender = skipFrame;
            // Cycle budget for one frame. At speed 1, NTSC's 357368 cycles at 21477272 per second
            // take about 16.6 ms, and PAL's 425568 at 21281370 take about 20.0 ms. Odd frames get
            // 1364 more when monochrome is set.
            int frameCycles = !ppu.palMode ? 357368 : 425568;
            if (ppu.monochrome && ppu.oddFrame) {
                frameCycles += 1364;
            }
            final long cpuStart = System.nanoTime();
            emulator.cpu.runCycles(frameCycles);
            // runCycles may stop off the target; the signed difference is passed to adjustCycles,
            // and the APU below is handled the same way.
            final int cpuOverrun = emulator.cpu.getCycles() - frameCycles;
            emulator.cpu.adjustCycles(cpuOverrun);
            final long ppuStart = System.nanoTime();
            // The PPU and then the APU run the same budget in turn; the three units are stepped
            // one after another, not interleaved.
            emulator.ppu.runCycles(frameCycles);
            final long apuStart = System.nanoTime();
            emulator.apu.runCycles(frameCycles);
            final int apuOverrun = emulator.apu.getCycles() - frameCycles;
            emulator.apu.adjustCycles(apuOverrun);
            final long renderStart = System.nanoTime();
            if (!skipFrame) {
                final VideoRenderer renderer = emulator.renderer;
                final Image image = emulator.ppu.frameImage;
                final Graphics2D graphics = renderer.graphics;
                final int width = image.getWidth(null);
                final int height = image.getHeight(null);
                final int canvasWidth = renderer.component.getWidth();
                final int canvasHeight = renderer.component.getHeight();
                final AffineTransform savedTransform = graphics.getTransform();
                double scaleX = 1.0;
                double scaleY = 1.0;
                int x;
                int y;
                // Smoothing fits the image to the canvas while keeping proportions, with
                // horizontal stretch aspect (renderer.scale when visible, and values under 0.01
                // treated as 1). Example with aspect 1, image 256×224 and canvas 800×600:
                // widthScale 3.125 gives height 700 > 600, so heightScale 600/224 ≈ 2.679, drawn
                // width 685, x = (800 − 685) / 2 = 57 and y = 0.
                if (renderer.smoothing) {
                    float aspect;
                    if ((aspect = renderer.visible ? renderer.scale : 1.0f) < 0.01f) {
                        aspect = 1.0f;
                    }
                    final float widthScale = (float) canvasWidth / width;
                    final int scaledHeight;
                    if ((scaledHeight = (int) (height * widthScale / aspect)) > canvasHeight) {
                        final float heightScale = (float) canvasHeight / height;
                        x = (canvasWidth - (int) (width * heightScale * aspect)) / 2;
                        y = 0;
                        scaleX = heightScale * aspect;
                        scaleY = heightScale;
                    } else {
                        x = 0;
                        y = (canvasHeight - scaledHeight) / 2;
                        scaleX = widthScale;
                        scaleY = widthScale / aspect;
                    }
                } else {
                    // The unscaled image is centred; the offsets go negative when the canvas is
                    // smaller than the image.
                    x = (canvasWidth - width) / 2;
                    y = (canvasHeight - height) / 2;
                }
                // The translation is applied first, so x and y are in canvas pixels and the scale
                // then maps image pixels.
                final AffineTransform transform = AffineTransform.getTranslateInstance(x, y);
                if (renderer.smoothing) {
                    transform.scale(scaleX, scaleY);
                }
                graphics.transform(transform);
                if (Options.stripedDrawing) {
                    // Strips are used only when the interpolation hint is neither bilinear nor
                    // bicubic.
                    final Object hint = renderer.graphics.getRenderingHint(RenderingHints.KEY_INTERPOLATION);
                    if (hint != RenderingHints.VALUE_INTERPOLATION_BILINEAR && hint != RenderingHints.VALUE_INTERPOLATION_BICUBIC) {
                        // Without smoothing the frame is drawn in strips of four lines
                        for (int line = 0; line < height - 4 + 1; line += 4) {
                            graphics.drawImage(image, 0, line, width, line + 4, 0, line, width, line + 4, null);
                        }
                        // Draws the rows left over after the whole strips: for height 239 the
                        // strips end at row 236, and rows 236 to 238 are drawn here.
                        if (height % 4 != 0) {
                            final int line = height - height % 4;
                            graphics.drawImage(image, 0, line, width, height, 0, line, width, height, null);
                        }
                    } else {
                        graphics.drawImage(image, 0, 0, null);
                    }
                } else {
                    graphics.drawImage(image, 0, 0, null);
                }
                // Restores the renderer's transform so this frame's translate and scale do not
                // carry into the next draw.
                graphics.setTransform(savedTransform);
            }
            final long renderEnd = System.nanoTime();
            if (!skipFrame) {
                emulator.drawnFrames++;
            }
            // Every 60 frames, fps comes from the wall time of the last 60 frames: 1.2 s gives 20
            // ms per frame and 50 fps. drawnFrameRate scales the drawn count by framesPerSecond ×
            // speed / 60, so 45 drawn frames at PAL speed 1 report 45 × 50 / 60 = 37.
            if (emulator.frameCount % 60 == 0) {
                emulator.fps = (int) (1000000000L / ((System.nanoTime() - emulator.lastFpsTime) / 60L));
                emulator.drawnFrameRate = (int) (emulator.drawnFrames * (emulator.framesPerSecond * emulator.speed / 60.0f));
                emulator.drawnFrames = 0;
                emulator.lastFpsTime = System.nanoTime();
            }
            final long now = System.nanoTime();
            // Microseconds since the previous iteration, including the previous sleep.
            final int elapsed = (int) ((now - lastTime) / 1000);
            lastTime = now;
            // Emulated frame length in microseconds
            final int frameTime = frameCycles * 1000 / (emulator.cyclesPerSecond / 1000);
            // offset is the accumulated lead over real time in microseconds, and a positive value
            // means emulation is ahead. A lead of more than 200 ms is dropped.
            if ((offset += frameTime - elapsed) > 200000) {
                offset = 0;
            }
            // More than 2 ms ahead: wait on sleepLock for offset/1000 − 1 ms, then spin until the
            // full offset has passed, so an offset of 5000 waits 4 ms and spins to 5 ms. The bound
            // keeps the wait at least 1 ms, since wait(0) would block until notified. The sleep
            // appears in the next elapsed, which lowers offset then.
            if (offset > 2000) {
                final long sleepNanos = offset * 1000L;
                final long sleepStart = System.nanoTime();
                try {
                    synchronized (emulator.sleepLock) {
                        emulator.sleepLock.wait(offset / 1000 - 1L);
                    }
                } catch (InterruptedException ex) {
                }
                while (System.nanoTime() - sleepStart < sleepNanos) {
                }
                skipFrame = false;
            } else {
                // More than 2 ms behind: drawing alternates on and off from frame to frame. A
                // deficit beyond 200 ms is forgiven by resetting offset.
                if (offset < -2000) {
                    skipFrame = !skipFrame;
                    if (offset < -200000) {
                        offset = 0;
                    }
                } else {
                    skipFrame = false;
                }
                Thread.yield();
            }
            // Stage times in microseconds, taken from the timestamps recorded between the units
            // and logged every frame.
            final int cpuTime = (int) ((ppuStart - cpuStart) / 1000);
            final int ppuTime = (int) (apuStart - ppuStart) / 1000;
            final int apuTime = (int) ((renderStart - apuStart) / 1000);
            final int renderTime = (int) (renderEnd - renderStart) / 1000;
            final int totalTime = (int) ((renderEnd - cpuStart) / 1000);
            // Logs the elapsed seconds and the frame within that second, the stage times, total
            // versus real elapsed time, the frame's remaining budget (frameTime − totalTime), and
            // offset together with this frame's change.
            Log.log("[%d:%02d]: C %05d; P %05d; A %05d; R %05d; Total %05d / %05d; Free %05d; Offset %+06d/%+06d",
                    emulator.frameCount / emulator.framesPerSecond, emulator.frameCount % emulator.framesPerSecond, cpuTime,
                    ppuTime, apuTime, renderTime, totalTime,
                    elapsed, frameTime - totalTime, offset, frameTime - elapsed);
        }
    }
}
