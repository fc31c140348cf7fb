/*
 * Runs the emulator's main window. main schedules construction on the Swing thread, where the
 * constructor loads layered settings, the recent list and the joypad key map, then builds the
 * menus and screen. Menu actions open ROMs, load states, pause or reset the Emulator and open
 * debugger and viewer windows, which are made on first use and kept. Opening a ROM restores its
 * .srm battery file into a Session, which saveBatteryRam writes back. start launches a daemon
 * WatchdogThread and opens a command-line ROM; stop pauses, saves and interrupts that thread;
 * shutdown detaches debuggers, stops emulation and writes the settings file.
 */
package selvorio;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The application: the main window with its menus, the machine, the settings, the recent files,
 * the debugger windows and the battery-RAM autosave.
 */
final class App {
    /**
     * Set by the constructor to the most recently created App; nothing here clears it.
     */
    static App instance;
    /**
     * Array order fixes each button's joypad bit: index i maps to 0x8000 >> i, so B is 0x8000, Y
     * is 0x4000 and R, at index 11, is 0x0010.
     */
    static final String[] BUTTONS = {"B", "Y", "Select", "Start", "Up", "Down", "Left", "Right", "A", "X", "L", "R"};

    /** The battery RAM of the loaded game and the file it is saved to. */
    static final class Session {
        /**
         * The same array object as the RomFile's sram, not a copy, so saveBatteryRam writes
         * whatever that array holds at the time.
         */
        final byte[] data;
        final File file;

        Session(byte[] data, File file) {
            this.data = data;
            this.file = file;
        }
    }

    /**
     * The file the settings are read from at startup and written to by shutdown.
     */
    final File settingsFile;
    /**
     * The user's settings, constructed over the defaults object that the constructor fills from
     * the bundled defaults.properties resource.
     */
    final Settings settings;
    final RecentList recent = new RecentList();
    /**
     * Maps a key code to joypad bits; when several buttons are bound to one key, their bits are
     * ORed into one entry.
     */
    final Map<Integer, Integer> keyMap = new HashMap<Integer, Integer>();
    /**
     * One ControlWindow per debugged CPU; a concurrent map because attach also runs on the
     * emulation thread, not only the Swing thread.
     */
    final Map<DebuggableCpu, ControlWindow> emulators = new ConcurrentHashMap<DebuggableCpu, ControlWindow>();
    final Emulator machine;
    final BlankCanvas screen;
    final JFrame frame;
    private final JMenu recentMenu = new JMenu("Recent");
    private final JCheckBoxMenuItem pauseItem = new JCheckBoxMenuItem("Pause");
    private final String[] args;
    boolean started;
    volatile WatchdogThread watchdog;
    /**
     * Null when the loaded ROM has no battery RAM, which makes saveBatteryRam return without
     * writing.
     */
    volatile Session session;
    /**
     * The last battery RAM copy written or loaded; it stays empty for ROMs without battery RAM.
     */
    volatile byte[] savedData = new byte[0];
    /**
     * Starts true; openRom raises it while swapping games and clears it only when the new ROM has
     * battery RAM.
     */
    volatile boolean suspended = true;
    /**
     * Debug windows built on first use by their menu items and reshown after that instead of being
     * rebuilt.
     */
    private MemoryViewer memoryView;
    private PaletteView paletteView;
    private StatusWindow statusWindow;

    App(String[] args, File settingsFile) {
        instance = this;
        this.args = args;
        this.settingsFile = settingsFile;
        Settings defaults = new Settings();
        this.settings = new Settings(defaults);
        // A failed read of the bundled defaults is logged, and startup continues with whatever was
        // loaded.
        try (InputStream in = App.class.getResourceAsStream("defaults.properties")) {
            defaults.load(in);
        } catch (IOException e) {
            Log.log(e);
        }
        // A missing settings file is normal on first run; only an existing regular file is read,
        // and read errors are only logged.
        if (settingsFile.isFile()) {
            try (InputStream in = new FileInputStream(settingsFile)) {
                this.settings.load(in);
            } catch (IOException e) {
                Log.log(e);
            }
        }
        // Options reads from the settings only after both layers are loaded.
        Options.load(this.settings);
        parseRecent(this.settings.getProperty("recent"), this.recent);
        for (int i = 0; i < BUTTONS.length; i++) {
            // merge ORs bits when buttons share a key code; for example, B and A bound to one key
            // give 0x8000 | 0x0080 = 0x8080.
            this.keyMap.merge(this.settings.getInt("key." + BUTTONS[i]), 0x8000 >> i, (a, b) -> a | b);
        }
        this.machine = new Emulator();
        this.screen = new BlankCanvas();
        this.screen.setPreferredSize(new Dimension(588, 448));
        // Focusable so that the screen can receive key events for KeyboardHandler; the ROM-opening
        // paths call requestFocus on it.
        this.screen.setFocusable(true);
        this.screen.addKeyListener(new KeyboardHandler(this));
        this.frame = new JFrame("Selvorio");
        // The frame is disposed on close instead of the JVM exiting directly.
        this.frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.frame.addWindowListener(new MainWindowListener(this));
        this.frame.setJMenuBar(this.buildMenus());
        this.frame.add(this.screen);
        this.frame.pack();
        this.frame.setVisible(true);
    }

    public static void main(String[] args) {
        File file = new File(System.getProperty("user.home"), ".selvorio.properties");
        // Construction is posted to the Swing event thread, since the constructor creates and
        // shows Swing components.
        SwingUtilities.invokeLater(() -> new App(args, file));
    }

    private JMenuBar buildMenus() {
        JMenuBar bar = new JMenuBar();
        JMenu file = new JMenu("File");
        item(file, "Open ROM…", () -> {
            File f = this.choose("Open ROM");
            if (f != null) {
                this.openRom(f);
            }
        });
        file.add(this.recentMenu);
        this.updateRecentMenu();
        item(file, "Load state…", () -> {
            File f = this.choose("Load state");
            if (f != null) {
                this.loadState(f);
            }
        });
        file.addSeparator();
        // Exit posts a WINDOW_CLOSING event, so it takes the same path through MainWindowListener
        // as closing the window.
        item(file, "Exit", () -> this.frame.dispatchEvent(new java.awt.event.WindowEvent(this.frame, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        bar.add(file);
        JMenu machineMenu = new JMenu("Machine");
        // The pause state follows the checkbox each time it is toggled.
        this.pauseItem.addActionListener(e -> this.machine.setPaused(this.pauseItem.isSelected()));
        machineMenu.add(this.pauseItem);
        item(machineMenu, "Reset", this.machine::requestReset);
        bar.add(machineMenu);
        JMenu debug = new JMenu("Debug");
        item(debug, "CPU", () -> this.openDebugger(this.machine.cpu));
        item(debug, "APU", () -> this.openDebugger(this.machine.apu));
        item(debug, "Memory", () -> {
            // The first use builds the viewer, and later uses schedule a VisibilityUpdater on the
            // Swing thread; either way, the status window's selector is pointed at it.
            if (this.memoryView == null) {
                this.memoryView = new MemoryViewer(this.machine);
            } else {
                SwingUtilities.invokeLater(new VisibilityUpdater(this.memoryView));
            }
            this.statusWindow().selector = this.memoryView;
        });
        item(debug, "Palette", () -> {
            // Same pattern as Memory: built once, then reshown through FrameVisibilityTask, and
            // handed to the status window as modelHost.
            if (this.paletteView == null) {
                this.paletteView = new PaletteView(this.machine);
            } else {
                SwingUtilities.invokeLater(new FrameVisibilityTask(this.paletteView));
            }
            this.statusWindow().modelHost = this.paletteView;
        });
        // Each use opens a new SpriteViewer; unlike the other views, none is kept.
        item(debug, "Sprites", () -> new SpriteViewer(this.machine));
        item(debug, "Status", () -> this.statusWindow().frame.setVisible(true));
        bar.add(debug);
        return bar;
    }

    private static void item(JMenu menu, String text, Runnable action) {
        JMenuItem item = new JMenuItem(text);
        item.addActionListener(e -> action.run());
        menu.add(item);
    }

    private StatusWindow statusWindow() {
        // Created on first use; in the code shown, it is called only from menu actions on the
        // Swing thread.
        if (this.statusWindow == null) {
            this.statusWindow = new StatusWindow();
        }
        return this.statusWindow;
    }

    private File choose(String title) {
        // The chooser starts in the folder of the most recent file, or in its default folder when
        // the list is empty.
        JFileChooser chooser = new JFileChooser(this.recent.size() > 0 ? new File(this.recent.get(0)).getParentFile() : null);
        chooser.setDialogTitle(title);
        // Returns null on cancel or error, which the callers skip.
        return chooser.showOpenDialog(this.frame) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
    }

    /** Opens a debugger window on a CPU and pauses it there. */
    private void openDebugger(DebuggableCpu cpu) {
        cpu.setDebugger(this.attach(cpu));
        cpu.setPaused(true);
    }

    /**
     * The CPU's debugger window, made on first use. Also called on the emulation thread while it
     * holds the CPU's monitor, so it never waits for the Swing thread.
     */
    Task attach(DebuggableCpu e) {
        // computeIfAbsent builds the ControlWindow once per CPU, and later calls return that same
        // window.
        return this.emulators.computeIfAbsent(e, ControlWindow::new);
    }

    /** Reads a ROM file or the first ROM in a zip, puts back its battery RAM and hands it on. */
    void openRom(File file) {
        try {
            // The ROM bytes are read first, so an IOException here leaves the current session and
            // machine untouched.
            RomFile rom = new RomFile(file.getPath(), readRom(file, new EmulatorRef(this)));
            // The last extension is replaced by .srm, so games/demo.zip becomes games/demo.srm;
            // the class excludes slashes, so games.v1/rom becomes games.v1/rom.srm.
            File save = new File(file.getPath().replaceFirst("\\.[^.\\\\/]*$", "") + ".srm");
            // The old save is read only for battery ROMs whose file exists; a read failure ends
            // the method before the current session changes.
            byte[] stored = rom.battery && save.isFile() ? Files.readAllBytes(save.toPath()) : null;
            // suspended is raised across the swap, and the previous game's battery RAM is saved
            // before the new session replaces it.
            this.suspended = true;
            this.saveBatteryRam();
            if (stored != null) {
                // Copies the shorter of the two lengths, so a save file larger or smaller than
                // sram never overflows it; bytes past the file's end keep their loaded values.
                System.arraycopy(stored, 0, rom.sram, 0, Math.min(stored.length, rom.sram.length));
            }
            this.session = rom.battery ? new Session(rom.sram, save) : null;
            // A clone, so later writes into rom.sram leave savedData as it was at load.
            this.savedData = rom.battery ? rom.sram.clone() : new byte[0];
            this.suspended = !rom.battery;
            this.machine.loadRom(rom);
            this.recent.add(file.getPath());
            this.updateRecentMenu();
            this.frame.setTitle("Selvorio - " + rom);
        } catch (IOException e) {
            Log.log(e);
            JOptionPane.showMessageDialog(this.frame, "Cannot open " + file + ": " + e.getMessage());
        }
        // Focus returns to the screen whether or not the open succeeded.
        this.screen.requestFocus();
    }

    static byte[] readRom(File file, EmulatorRef ref) throws IOException {
        // Names that are not zips go straight to RomLoader.load.
        if (!RomLoader.isZip(file.getName())) {
            return RomLoader.load(file, ref);
        }
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry chosen = null;
            int index = 0;
            int chosenIndex = 0;
            // index counts every entry, directories included, because continue still runs the
            // loop's index++.
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); index++) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    continue;
                }
                // The first file entry is taken, then replaced once by the first entry with a ROM
                // extension; for example, readme.txt, game.sfc and other.smc pick game.sfc at
                // index 1.
                if (chosen == null || isRomName(entry.getName()) && !isRomName(chosen.getName())) {
                    chosen = entry;
                    chosenIndex = index;
                }
            }
            if (chosen == null) {
                // A zip that holds nothing, or only directories, fails here.
                throw new IOException("empty zip file");
            }
            try (InputStream in = zip.getInputStream(chosen)) {
                // Passes the chosen entry's position and its size narrowed to int;
                // ZipEntry.getSize returns -1 when the zip does not record the size.
                return RomLoader.readAll(in, ref, chosenIndex, (int) chosen.getSize());
            }
        }
    }

    private static boolean isRomName(String name) {
        // Lower-casing makes the extension check ignore case, so GAME.SFC counts.
        name = name.toLowerCase();
        return name.endsWith(".smc") || name.endsWith(".sfc") || name.endsWith(".swc") || name.endsWith(".fig");
    }

    private void loadState(File file) {
        try {
            // Read errors are only logged; unlike openRom, no dialog is shown.
            this.machine.loadState(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            Log.log(e);
        }
    }

    private void updateRecentMenu() {
        // The menu is rebuilt from scratch each time, and each item's action captures its own
        // path.
        this.recentMenu.removeAll();
        for (int i = 0; i < this.recent.size(); i++) {
            String path = this.recent.get(i);
            item(this.recentMenu, path, () -> this.openRom(new File(path)));
        }
        this.recentMenu.setEnabled(this.recent.size() > 0);
    }

    /** Reads back what RecentList.toString wrote: "a", "b" with %22 and %25 escapes. */
    static void parseRecent(String text, RecentList list) {
        if (text == null) {
            return;
        }
        // Splitting on quotes puts the paths at odd indexes: "a", "b" gives ["", "a", ", ", "b"],
        // and the loop adds b before a.
        String[] parts = text.split("\"");
        for (int i = parts.length - 1; i >= 1; i--) {
            if (i % 2 == 1) {
                // Because %22 is decoded before %25, an encoded %2522 yields the text %22 rather
                // than a quote.
                list.add(parts[i].replace("%22", "\"").replace("%25", "%"));
            }
        }
    }

    /** Joypad bits for a key, 0 when it maps to none. */
    static int joypadBits(App registry, KeyEvent event) {
        // A key with no mapping returns null from the map and becomes 0.
        Integer bits = registry.keyMap.get(event.getKeyCode());
        return bits == null ? 0 : bits;
    }

    /** After the renderer exists: starts the watchdog, opens the ROM named on the command line. */
    void start() {
        this.watchdog = new WatchdogThread(this);
        // A daemon thread, so the watchdog alone does not keep the JVM running.
        this.watchdog.setDaemon(true);
        this.watchdog.start();
        // Only the first command-line argument is used, as a ROM path.
        if (this.args.length > 0) {
            this.openRom(new File(this.args[0]));
        }
        this.screen.requestFocus();
    }

    /** Halts the machine, writes the battery RAM a last time and ends the watchdog. */
    void stop() {
        this.machine.setPaused(true);
        this.saveBatteryRam();
        // The field is cleared before the interrupt, so readers of the volatile watchdog see null
        // once the thread has been told to end.
        WatchdogThread old = this.watchdog;
        this.watchdog = null;
        if (old != null) {
            old.interrupt();
        }
    }

    /** Resumes paused CPUs and closes debuggers, ends the emulation thread, stores the settings. */
    void shutdown() {
        for (DebuggableCpu e : this.emulators.keySet()) {
            e.setDebugger(null);
        }
        this.machine.requestStop();
        // The recent list is written into the settings before the defaults are removed and the
        // file is stored.
        this.settings.setProperty("recent", this.recent.toString());
        this.settings.removeDefaults();
        // A write failure is logged, and shutdown continues.
        try (OutputStream out = new FileOutputStream(this.settingsFile)) {
            this.settings.store(out, "Selvorio settings");
        } catch (IOException e) {
            Log.log(e);
        }
    }

    /** Writes the battery RAM to its save file and remembers what was written. */
    void saveBatteryRam() {
        // The volatile session is read once, so an openRom running at the same time cannot swap it
        // partway through a save.
        Session current = this.session;
        if (current == null) {
            return;
        }
        // The clone is written to disk and also kept, so savedData matches the file even if the
        // live array changes later.
        byte[] copy = current.data.clone();
        try {
            Files.write(current.file.toPath(), copy);
            // savedData changes only after a successful write; on failure it keeps the previous
            // copy.
            this.savedData = copy;
        } catch (IOException e) {
            Log.log(e);
        }
    }
}
