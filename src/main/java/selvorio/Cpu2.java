/*
 * Emulates the SPC700 sound processor. runCycles fetches each opcode through readByte and
 * dispatches it to the 256-entry ops table. Those op objects call back into the operand fetchers,
 * ALU helpers and stack routines here, and charge their time through addCycles, which also
 * advances the three timers. All memory traffic goes through readByte and writeByte, which route
 * 0xF0-0xFF to CONTROL, the DSP address and data, the ports and the timers, and overlay the boot
 * program at 0xFFC0. The main CPU reaches this state only through readPort and writePort, and
 * adjustCycles carries each run's overshoot into the next count. The debugger methods disassemble
 * through peekByte, so viewing memory never clears a timer output.
 */
package selvorio;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * The SPC700 sound CPU: 64 KiB of RAM, the I/O registers at 0xF0-0xFF (CONTROL, the DSP register
 * file, the four ports in both directions, three timers) and the boot program at 0xFFC0. cycles
 * counts master cycles from the start of the frame; each op charges its SPC700 cycles itself.
 */
final class Cpu2 extends DebuggableCpu {

    /** Master cycles per SPC700 cycle (about 21.48 MHz / 1.024 MHz). */
    private static final int MASTER_CYCLES = 21;
    /** The 64-byte program mapped at 0xFFC0 while CONTROL bit 7 is set. */
    private static final byte[] BOOT_ROM = loadBootRom("/spc-boot.hex");
    /**
     * Sixteen rows of sixteen names, indexed by opcode in the same order as ops; getDebugName
     * turns an underscore into a space, so PUSH_PSW prints as "PUSH PSW".
     */
    private static final String[] MNEMONICS = (
            "NOP TCALL SET1 BBS OR OR OR OR OR OR OR1 ASL ASL PUSH_PSW TSET1 BRK "
            + "BPL TCALL CLR1 BBC OR OR OR OR OR OR DECW ASL ASL DEC CMP JMP "
            + "CLRP TCALL SET1 BBS AND AND AND AND AND AND OR1 ROL ROL PUSH CBNE BRA "
            + "BMI TCALL CLR1 BBC AND AND AND AND AND AND INCW ROL ROL INC CMP CALL "
            + "SETP TCALL SET1 BBS EOR EOR EOR EOR EOR EOR AND1 LSR LSR PUSH TCLR1 PCALL "
            + "BVC TCALL CLR1 BBC EOR EOR EOR EOR EOR EOR CMPW LSR LSR MOV CMP JMP "
            + "CLRC TCALL SET1 BBS CMP CMP CMP CMP CMP CMP AND1 ROR ROR PUSH DBNZ RET "
            + "BVS TCALL CLR1 BBC CMP CMP CMP CMP CMP CMP ADDW ROR ROR MOV CMP RETI "
            + "SETC TCALL SET1 BBS ADC ADC ADC ADC ADC ADC EOR1 DEC DEC MOV POP_PSW MOV "
            + "BCC TCALL CLR1 BBC ADC ADC ADC ADC ADC ADC SUBW DEC DEC MOV DIV XCN_A "
            + "EI TCALL SET1 BBS SBC SBC SBC SBC SBC SBC MOV1 INC INC CMP POP MOV "
            + "BCS TCALL CLR1 BBC SBC SBC SBC SBC SBC SBC MOVW INC INC MOV DAS MOV "
            + "DI TCALL SET1 BBS MOV MOV MOV MOV CMP MOV MOV1 MOV MOV MOV POP MUL "
            + "BNE TCALL CLR1 BBC MOV MOV MOV MOV MOV MOV MOVW MOV DEC MOV CBNE DAA "
            + "CLRV TCALL SET1 BBS MOV MOV MOV MOV MOV MOV NOT1 MOV MOV NOTC POP SLEEP "
            + "BEQ TCALL CLR1 BBC MOV MOV MOV MOV MOV MOV MOV MOV INC MOV DBNZ STOP").split(" ");
    /** Operand text by operand code (DualOperation.cycles / extraCycles); %s is the operand value. */
    private static final String[] OPERAND_FORMATS = {"", "", "A", "X", "Y", "YA", "SP", "C", "#$%s", "!$%s",
        "!$%s+Y", "!$%s+X", "[!$%s+X]", "$%s", "/$%s", "$%s", "$%s+X", "$%s+Y", "[$%s+X]", "[$%s]+Y", "(X)",
        "(Y)", "(X)+"};

    /**
     * A, X and Y hold byte values; setYA, addressAtXIncrement and the ALU helpers mask their
     * results to 0-255 before storing them here.
     */
    int accumulator;
    int indexX;
    int indexY;
    /**
     * Low byte of the stack address in page 1; pushByte writes at 0x100|SP and then decrements,
     * and popByte increments and then reads, both wrapping within 0-255.
     */
    int stackPointer;
    /**
     * Kept in 0-0xFFFF: every advance in this class masks with 0xFFFF, so fetching past 0xFFFF
     * continues at 0x0000.
     */
    int programCounter;
    boolean negative;
    boolean overflow;
    /** 0 or 0x100: the page that dp operands address. */
    int directPage;
    /**
     * Set by the ALU from the carry out of bit 3 for byte adds, or out of bit 11 for ADDW; for
     * subtraction it means no borrow.
     */
    boolean halfCarry;
    boolean zero;
    boolean carry;
    /** B and I exist only in the pushed and popped status byte. */
    private boolean breakFlag;
    /**
     * Changed only by unpackStatus and enterBreak; nothing else in this class reads it except
     * packStatus.
     */
    private boolean interruptEnable;

    /**
     * Master cycles, not SPC700 cycles: addCycles adds 21 per SPC700 cycle, so a 2-cycle op adds
     * 42.
     */
    int cycles;
    /**
     * Full 64 KiB backing store; writeByte stores every value here first, even at the I/O
     * addresses and under the boot program.
     */
    final byte[] ram = new byte[0x10000];
    /**
     * DSP register file; only writes to 0xF3 with dspAddress below 0x80 change it.
     */
    final byte[] dsp = new byte[0x80];
    /**
     * Holds the full byte last written to 0xF2. Reads through 0xF3 mask it to 0x7F, while writes
     * through 0xF3 with a value of 0x80 or above are dropped.
     */
    int dspAddress;
    /** Written by the main CPU at 0x2140-0x2143, read here at 0xF4-0xF7. */
    final int[] cpuToApu = new int[4];
    /** Written here at 0xF4-0xF7, read by the main CPU. */
    final int[] apuToCpu = new int[4];
    /**
     * Mirrors CONTROL bit 7. readByte and peekByte consult it for every address at or above
     * 0xFFC0.
     */
    private boolean iplEnabled;
    /**
     * Mirrors CONTROL bits 0-2. addCycles skips a disabled timer entirely, so its stage, divider
     * and output hold still.
     */
    private final boolean[] timerEnabled = new boolean[3];
    /**
     * Divider targets from writes to 0xFA-0xFC, 0-255; 0 behaves as 256 because the divider wraps
     * through 0 after 255.
     */
    private final int[] timerTarget = new int[3];
    /** SPC700 cycles toward the timer's next tick, ticks toward its target, and its 4-bit output. */
    private final int[] timerStage = new int[3];
    private final int[] timerDivider = new int[3];
    /**
     * 4-bit counts, wrapping 15 to 0. readByte clears one when its 0xFD-0xFF address is read;
     * peekByte leaves it.
     */
    private final int[] timerOut = new int[3];
    /**
     * Indexed directly by the opcode byte, so it must hold exactly 256 ops in opcode order.
     */
    private final DualOperation[] ops;

    Cpu2() {
        // Position in this array is the opcode: the first row is 0x00-0x0F, the next 0x10-0x1F,
        // and so on, matching the rows of MNEMONICS.
        this.ops = new DualOperation[] {
            new SkipTwoCycles(this), new TableCall0(this), new SetBit0(this), new BranchIfBit0Set(this),
            new OrImmediate(this), new OrAbsolute(this), new OrIndexedX(this), new OrIndirectY(this),
            new OrOperand(this), new OrMemory(this), new SetCarryIfBitSet(this), new ShiftLeftZeroPage(this),
            new ShiftLeftAbsolute(this), new PushStatus(this), new SubtractAndMerge(this), new BreakOperation(this),
            new BranchIfPlus(this), new TableCall1(this), new ClearBit0(this), new BranchIfBit0Clear(this),
            new OrZeroPageX(this), new OrAbsoluteX(this), new OrAbsoluteY(this), new OrIndirectIndexed(this),
            new OrMemoryImmediate(this), new OrIndexedMemory(this), new DecrementWord(this),
            new ShiftLeftZeroPageX(this), new ShiftLeftAccumulator(this), new DecrementIndexX(this),
            new CompareXAbsolute(this), new JumpAbsoluteXIndirect(this),
            new ClearPending(this), new TableCall2(this), new SetBit1(this), new BranchIfBit1Set(this),
            new AndImmediate(this), new AndAbsolute(this), new AndIndexedX(this), new AndIndirectY(this),
            new AndOperand(this), new AndMemory(this), new SetCarryIfBitClear(this), new RotateLeftZeroPage(this),
            new RotateLeftAbsolute(this), new SpcPushA(this), new BranchOnNotEqual(this), new SpcBranchAlways(this),
            new BranchIfMinus(this), new TableCall3(this), new ClearBit1(this), new BranchIfBit1Clear(this),
            new AndZeroPageX(this), new AndAbsoluteX(this), new AndAbsoluteY(this), new AndIndirectIndexed(this),
            new AndMemoryImmediate(this), new AndIndexedMemory(this), new IncrementWord(this),
            new RotateLeftZeroPageX(this), new RotateLeftAccumulator(this), new IncrementIndexX(this),
            new CompareXZeroPage(this), new CallAbsolute(this),
            new SetDirectPage(this), new TableCall4(this), new SetBit2(this), new BranchIfBit2Set(this),
            new XorZeroPage(this), new XorAbsolute(this), new XorAtX(this), new XorIndexedIndirect(this),
            new XorImmediate(this), new XorMemory(this), new AndCarryWithBit(this), new LogicalShiftZeroPage(this),
            new LogicalShiftAbsolute(this), new PushOp2(this), new CompareMemOp(this),
            new ResetStackPointerOp(this),
            new BranchIfNotOverflow(this), new TableCall5(this), new ClearBitOp2(this),
            new BranchOnBitClearOp(this), new XorAccumulatorOp(this), new XorStatusOp(this), new XorAddressOp(this),
            new XorOp2(this), new XorStoreOp(this), new XorIndexedOp(this), new CpuStoreTask(this),
            new CpuReadModifyTask(this), new CpuShiftTask(this), new CpuLoadRegisterTask(this),
            new CompareYAbsolute(this), new CpuFetchTask(this),
            new CpuClearFlagTask(this), new TableCall6(this), new CpuSetBitTask(this), new CpuFlagTask(this),
            new CpuCompareTask(this), new CompareAAbsolute(this), new CompareAAtX(this),
            new CompareAIndexedIndirect(this), new CompareAImmediate(this), new CpuMirrorTask(this),
            new AndCarryWithNotBit(this), new RotateRightZeroPage(this), new CpuIndexedTask(this),
            new CpuPushTask(this), new DecrementZeroPageBranch(this), new CpuLoadTask(this),
            new BranchIfOverflow(this), new TableCall7(this), new ClearBitOp(this), new BranchIfBit3Clear(this),
            new CompareAZeroPageX(this), new CompareAAbsoluteX(this), new CompareAAbsoluteY(this),
            new CompareAIndirectIndexed(this), new CompareMemoryImmediate(this), new CompareIndexTask(this),
            new AddWord(this), new RotateRightZeroPageX(this), new ShiftAccumulatorOp(this), new SpcMoveXToA(this),
            new CompareYZeroPage(this), new PullStatusOp(this),
            new SetCarry(this), new TableCall8(this), new SetBitOp(this), new BranchOnBitSetOp(this),
            new AddWithCarryOp(this), new AddWithCarryAbsolute(this), new AddWithCarryAtX(this),
            new AddWithCarryIndexedIndirect(this), new AddOp(this), new AddWithCarryMemory(this),
            new ToggleFlagOp(this), new DecrementOp(this), new DecrementOp2(this), new LoadIndexOp(this),
            new PopStatus(this), new StoreRegisterOp(this),
            new BranchIfNotCarry(this), new TableCall9(this), new ClearFlagTask(this), new BranchTask2(this),
            new AddWithCarryZeroPageX(this), new AddWithCarryAbsoluteX(this), new AddWithCarryAbsoluteY(this),
            new AddWithCarryIndirectIndexed(this), new AddTask(this), new AddWithCarryIndexedMemory(this),
            new SubtractWord(this), new DecrementTask(this), new DecrementRegisterTask(this),
            new SpcMoveStackPointerToX(this), new SubtractTask(this), new RotateNibblesTask(this),
            new CpuOpSkip(this), new TableCall10(this), new SetBit5(this), new BranchIfBit5Set(this),
            new SpcSubtractWithCarryZeroPage(this), new SubtractWithCarryAbsolute(this),
            new SubtractWithCarryAtX(this), new SubtractWithCarryIndexedIndirect(this), new CpuOpRotate(this),
            new CpuOpIncMem(this), new LoadCarryFromBit(this), new CpuOpSetBit(this), new IncrementOp(this),
            new CompareYImmediate(this), new PopAccumulator(this), new StoreAAtXIncrement(this),
            new BranchIfCarry(this), new TableCall11(this), new ClearBit5(this), new BranchIfBit5Clear(this),
            new SubtractWithCarryZeroPageX(this), new SubtractWithCarryAbsoluteX(this),
            new SubtractWithCarryAbsoluteY(this), new SubtractWithCarryIndirectIndexed(this),
            new SubtractWithCarryMemoryImmediate(this), new KtShiftAction(this), new PullOp(this),
            new IncrementMemOp(this), new IncrementAccumulator(this), new CpuCopyTask(this),
            new DecimalAdjustOp(this), new LoadWithIndexOp(this),
            new SkipThreeCycles(this), new TableCall12(this), new SetBit6(this), new BranchIfBit6Set(this),
            new StoreAZeroPage(this), new ChannelTimerAction(this), new KtStoreAction(this),
            new StoreAIndexedIndirect(this), new CompareXImmediate(this), new StoreRegisterC(this),
            new StoreCarryToBit(this), new StoreYZeroPage(this), new StoreYAbsolute(this), new LoadXImmediate(this),
            new PopIndexX(this), new MultiplyYA(this),
            new BranchIfNotZero(this), new TableCall13(this), new ClearBit6(this), new BranchIfBit6Clear(this),
            new StoreAZeroPageX(this), new StoreAAbsoluteX(this), new StoreAAbsoluteY(this),
            new StoreAIndirectIndexed(this), new StoreXZeroPage(this), new StoreXZeroPageY(this),
            new StoreYAWord(this), new StoreRegisterD(this), new DecrementIndexY(this), new CopyRegister(this),
            new CompareOp(this), new DecimalAdjust(this),
            new ClearOverflow(this), new TableCall14(this), new SetBit(this), new BranchIfBit7Set(this),
            new LoadOperandJ(this), new LoadOperandI(this), new LoadAAtX(this), new LoadAIndexedIndirect(this),
            new LoadAImmediate(this), new LoadXAbsolute(this), new ToggleBit(this), new LoadOperandA(this),
            new LoadOperandB(this), new ComplementCarry(this), new PopIndexY(this), new DecrementCounter(this),
            new BranchIfZero(this), new TableCall15(this), new ClearBit(this), new BranchIfBit7Clear(this),
            new LoadOperandE(this), new LoadOperandC(this), new LoadOperandD(this), new LoadOperandH(this),
            new LoadOperandG(this), new LoadOperandF(this), new ChannelEnvelopeAction(this),
            new ChannelLengthAction(this), new ChannelIncrementAction(this), new ChannelLoadAction(this),
            new ChannelCounterAction(this), new ChannelSweepAction(this)};
        // Runs after ops is filled. reset reads the start vector through readByte, which needs
        // BOOT_ROM and the I/O state in place.
        this.init();
    }

    /** Reads the hex text of the boot program (stubs/ is on the class path); '#' starts a comment line. */
    private static byte[] loadBootRom(String name) {
        // Starts all zero and is returned even when loading fails, so a missing or short file
        // leaves the unread bytes at 0.
        byte[] rom = new byte[64];
        // getResourceAsStream returns null when the resource is absent. The InputStreamReader then
        // fails with a RuntimeException, which the catch below handles.
        try (InputStream in = Cpu2.class.getResourceAsStream(name)) {
            StringBuilder hex = new StringBuilder();
            // Lines starting with '#' are skipped; all whitespace is stripped from the rest, so
            // byte pairs may be split across spaces or lines.
            for (String line : new BufferedReader(new InputStreamReader(in)).lines().toList()) {
                if (!line.startsWith("#")) {
                    hex.append(line.replaceAll("\\s", ""));
                }
            }
            // Stops after 64 bytes or when fewer than two hex digits remain. A bad digit throws
            // NumberFormatException part-way, keeping the bytes already parsed.
            for (int i = 0; i < 64 && 2 * i + 2 <= hex.length(); i++) {
                rom[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
        } catch (IOException | RuntimeException e) {
            // Logs and continues with whatever bytes were parsed; the emulator still starts.
            Log.log("APU: no boot program " + name);
        }
        return rom;
    }

    // ---- machine ----

    /** Power-on: RAM cleared, then everything reset() sets. */
    void init() {
        // Only power-on clears RAM; reset alone keeps it.
        Arrays.fill(this.ram, (byte) 0);
        this.reset();
    }

    /** Reset: registers, DSP, ports and timers cleared, CONTROL = 0xB0, PC from 0xFFFE; RAM kept. */
    void reset() {
        // cpuToApu is not cleared here: writeControl(0xB0) clears it below, because bits 4 and 5
        // are set.
        Arrays.fill(this.dsp, (byte) 0);
        Arrays.fill(this.apuToCpu, 0);
        Arrays.fill(this.timerTarget, 0);
        this.dspAddress = 0;
        // Must come before the readWord below. 0xB0 sets bit 7, mapping the boot program, so the
        // start vector at 0xFFFE comes from its last two bytes. Bits 0-2 are clear, so all three
        // timers stop.
        this.writeControl(0xB0);
        this.accumulator = this.indexX = this.indexY = this.stackPointer = 0;
        // Clears every flag, including P, so directPage becomes 0.
        this.unpackStatus(0);
        // Read through readByte, so it sees the boot program rather than RAM while the mapping is
        // on.
        this.programCounter = this.readWord(0xFFFE);
        this.cycles = 0;
    }

    /** Runs whole instructions until the master-cycle counter reaches target. */
    void runCycles(int target) {
        // Only whole instructions run, so the count can end past target; the overshoot is what
        // adjustCycles receives.
        while (this.cycles < target) {
            // active and checkBreak come from DebuggableCpu; the check runs before each
            // instruction, at the address about to execute.
            if (this.active) {
                this.checkBreak(this.programCounter);
            }
            // Read after the debugger, which may have changed PC while paused.
            int pc = this.programCounter;
            // PC moves past the opcode before execute, so each op's operand fetches start at the
            // byte after it.
            this.programCounter = pc + 1 & 0xFFFF;
            // readByte returns 0-255, which always indexes ops in range. Fetching the opcode this
            // way also triggers read side effects, such as clearing a timer output at 0xFD-0xFF.
            this.ops[this.readByte(pc)].execute();
        }
    }

    int getCycles() {
        return this.cycles;
    }

    /** Starts the next frame's count at the overrun of this one. */
    void adjustCycles(int overrun) {
        // Example: a run to 1000 that stopped at 1020 gives an overrun of 20, so the next frame's
        // count starts at 20.
        this.cycles = overrun;
    }

    /** The value the sound CPU last wrote to port (0-3). */
    int readPort(int port) {
        // port & 3 folds any index onto 0-3, so port 5 reads port 1.
        return this.apuToCpu[port & 3];
    }

    /** The main CPU writes a port (0-3). */
    void writePort(int port, int value) {
        // The masks keep the port index in 0-3 and the stored value to one byte.
        this.cpuToApu[port & 3] = value & 0xFF;
    }

    /**
     * Restores a savestate's sound CPU. ARA: the 64 KiB RAM. ARE: the 16 I/O bytes F0-FF as last
     * written (CONTROL, the DSP address and the timer targets are replayed), then the 128 DSP
     * registers. APU: bytes A, X, Y, PSW, SP, a big-endian word PC, then the four ports as the
     * main CPU wrote them and the four as the sound CPU wrote them.
     */
    void loadState(int version, ByteReader apu, ByteReader are, ByteReader ara) {
        // RAM is restored before CONTROL, so the boot-program mapping set next covers the restored
        // RAM.
        ara.readBytes(this.ram);
        // The 0x8F mask keeps the timer enables and the boot mapping but drops bits 4 and 5, so
        // replaying CONTROL does not clear input ports.
        this.writeControl(are.peekByte(1) & 0x8F);
        // Offsets are relative to the start of the 16 I/O bytes: 1 is F1, 2 is F2, and 10-12 are
        // FA-FC. They are read before skip(16) passes over the block.
        this.dspAddress = are.peekByte(2);
        for (int t = 0; t < 3; t++) {
            this.timerTarget[t] = are.peekByte(10 + t);
        }
        // Moves past F0-FF to the 128 DSP registers that follow.
        are.skip(16);
        are.readBytes(this.dsp);
        this.accumulator = apu.readByte();
        this.indexX = apu.readByte();
        this.indexY = apu.readByte();
        // Restores P as well, so directPage is taken from the saved status byte.
        this.unpackStatus(apu.readByte());
        this.stackPointer = apu.readByte();
        // The saved word is used as is; the other registers here are taken straight from the
        // reader.
        this.programCounter = apu.readShort();
        for (int port = 0; port < 4; port++) {
            // Timer outputs, stages and dividers are not restored; a timer enabled by writeControl
            // above starts counting from zero.
            this.cpuToApu[port] = apu.readByte();
        }
        for (int port = 0; port < 4; port++) {
            this.apuToCpu[port] = apu.readByte();
        }
    }

    /** Charges n SPC700 cycles and runs the timers for them. */
    void addCycles(int n) {
        // Charged before the timers run, so the cycle count and the timer state advance together
        // for the same n.
        this.cycles += n * MASTER_CYCLES;
        for (int t = 0; t < 3; t++) {
            if (!this.timerEnabled[t]) {
                continue;
            }
            // Timers 0 and 1 tick every 128 SPC700 cycles, and timer 2 every 16.
            int period = t == 2 ? 16 : 128;
            // Leftover cycles carry over: with stage 120 and n 10, one tick fires and the stage
            // becomes 2.
            this.timerStage[t] += n;
            // A loop, not an if, so a large n can produce several ticks at once.
            while (this.timerStage[t] >= period) {
                this.timerStage[t] -= period;
                // A target of 0 counts 256 ticks.
                this.timerDivider[t] = this.timerDivider[t] + 1 & 0xFF;
                // Example: target 4 reaches divider 4 after four ticks (512 cycles for timer 0).
                // The divider returns to 0 and the output goes up by one.
                if (this.timerDivider[t] == this.timerTarget[t]) {
                    this.timerDivider[t] = 0;
                    this.timerOut[t] = this.timerOut[t] + 1 & 15;
                }
            }
        }
    }

    // ---- bus ----

    /** Bus read: I/O registers at 0xF0-0xFF (FD-FF clear on read), the boot program at 0xFFC0. */
    int readByte(int address) {
        // Matches 0x00F0-0x00FF only; directPage is not involved, so page 1 reads plain RAM.
        if ((address & 0xFFF0) == 0xF0) {
            switch (address) {
                // CONTROL and the timer targets read back as 0 on this path, although peekByte
                // shows their RAM copies.
                case 0xF0, 0xF1, 0xFA, 0xFB, 0xFC:
                    return 0;
                case 0xFD, 0xFE, 0xFF: {
                    // Read-and-clear: a second read straight after returns 0 unless the timer
                    // ticked in between.
                    int value = this.timerOut[address - 0xFD];
                    this.timerOut[address - 0xFD] = 0;
                    return value;
                }
                default:
                    // F2-F9 without side effects: the DSP address, DSP data, the input ports, and
                    // RAM at F8-F9.
                    return this.peekByte(address);
            }
        }
        // The boot program wins over RAM only on reads; the RAM beneath still holds whatever was
        // written there.
        if (address >= 0xFFC0 && this.iplEnabled) {
            return BOOT_ROM[address - 0xFFC0] & 0xFF;
        }
        // Masked to 0-255 because Java bytes are signed.
        return this.ram[address] & 0xFF;
    }

    /** Read without side effects, for viewers and the disassembler. */
    int peekByte(int address) {
        // Masked because the disassembler passes pc+i, which can pass 0xFFFF.
        address &= 0xFFFF;
        return switch (address) {
            case 0xF2 -> this.dspAddress;
            // Masked to 0x7F, so DSP addresses 0x80-0xFF read the same registers as 0x00-0x7F.
            case 0xF3 -> this.dsp[this.dspAddress & 0x7F] & 0xFF;
            // Shows what the main CPU wrote, not the apuToCpu values written here.
            case 0xF4, 0xF5, 0xF6, 0xF7 -> this.cpuToApu[address - 0xF4];
            // Unlike readByte, this does not clear the output.
            case 0xFD, 0xFE, 0xFF -> this.timerOut[address - 0xFD];
            // F0, F1, F8, F9 and FA-FC fall through to their RAM copies, which are the last values
            // written.
            default -> address >= 0xFFC0 && this.iplEnabled ? BOOT_ROM[address - 0xFFC0] & 0xFF
                    : this.ram[address] & 0xFF;
        };
    }

    /** Bus write. Every write also lands in RAM, under the registers and the boot program too. */
    void writeByte(int address, int value) {
        // The mask comes before the RAM store and the register updates, so they all see the same
        // byte.
        value &= 0xFF;
        // Stored before the switch, so a later peek at F1 or FA-FC shows the last written value.
        this.ram[address] = (byte) value;
        switch (address) {
            // Takes effect at once, so a write that sets a timer bit restarts that timer from
            // zero.
            case 0xF1 -> this.writeControl(value);
            case 0xF2 -> this.dspAddress = value;
            case 0xF3 -> {
                // Writes to DSP addresses 0x80-0xFF are dropped.
                if (this.dspAddress < 0x80) {
                    this.dsp[this.dspAddress] = (byte) value;
                }
            }
            // Ports written here are separate from cpuToApu, so reading F4-F7 returns the main
            // CPU's values, not these.
            case 0xF4, 0xF5, 0xF6, 0xF7 -> this.apuToCpu[address - 0xF4] = value;
            // A new target applies from the next tick. The divider is not reset, so if it is
            // already past the new target it runs round through 0 before matching.
            case 0xFA, 0xFB, 0xFC -> this.timerTarget[address - 0xFA] = value;
            default -> {
            }
        }
    }

    /** CONTROL: bits 0-2 start the timers, bits 4/5 clear input ports 0-1/2-3, bit 7 maps the boot program. */
    private void writeControl(int value) {
        for (int t = 0; t < 3; t++) {
            // Bit t of value starts or stops timer t.
            boolean on = (value >> t & 1) != 0;
            // Only a 0-to-1 change resets the timer. Writing 1 to a running timer leaves its
            // stage, divider and output alone.
            if (on && !this.timerEnabled[t]) {
                this.timerStage[t] = 0;
                this.timerDivider[t] = 0;
                this.timerOut[t] = 0;
            }
            this.timerEnabled[t] = on;
        }
        // Clears the values the main CPU wrote; apuToCpu is never touched.
        if ((value & 0x10) != 0) {
            this.cpuToApu[0] = this.cpuToApu[1] = 0;
        }
        if ((value & 0x20) != 0) {
            this.cpuToApu[2] = this.cpuToApu[3] = 0;
        }
        // Takes effect on the next read at or above 0xFFC0.
        this.iplEnabled = (value & 0x80) != 0;
    }

    int readWord(int address) {
        // The high byte's address wraps, so a word at 0xFFFF takes its high byte from 0x0000.
        return this.readByte(address) | this.readByte(address + 1 & 0xFFFF) << 8;
    }

    // ---- operands (each advances PC past the bytes it fetches) ----

    int fetchOperand() {
        // Goes through readByte, so operands at I/O addresses trigger the same side effects as any
        // read.
        int value = this.readByte(this.programCounter);
        this.programCounter = this.programCounter + 1 & 0xFFFF;
        return value;
    }

    /** A 16-bit operand: !abs, a jump target, or mem.bit (address in bits 0-12, bit in 13-15). */
    int fetchAbsoluteAddress() {
        // Low byte first, so the order of the two fetches is the order of the bytes in memory.
        int low = this.fetchOperand();
        return low | this.fetchOperand() << 8;
    }

    int fetchZeroPageAddress() {
        // directPage is 0 or 0x100, so ORing in the byte selects page 0 or page 1.
        return this.directPage | this.fetchOperand();
    }

    int fetchZeroPageXAddress() {
        // The sum wraps within the page: with operand 0xF0 and X 0x20 the offset is 0x10, giving
        // 0x110 when P is set.
        return this.directPage | (this.fetchOperand() + this.indexX & 0xFF);
    }

    int fetchZeroPageYAddress() {
        return this.directPage | (this.fetchOperand() + this.indexY & 0xFF);
    }

    int fetchAbsoluteXAddress() {
        // Wraps across the whole 64 KiB: 0xFFF0 with X 0x20 gives 0x0010.
        return this.fetchAbsoluteAddress() + this.indexX & 0xFFFF;
    }

    int fetchAbsoluteYAddress() {
        return this.fetchAbsoluteAddress() + this.indexY & 0xFFFF;
    }

    /** [dp+X]: the pointer at dp+X. */
    int fetchZeroPageXIndirectAddress() {
        // Both the pointer's address and its high byte stay within the direct page; the resulting
        // pointer may point anywhere.
        return this.readZeroPageWordAt(this.fetchZeroPageXAddress());
    }

    /** [dp]+Y: the pointer at dp, plus Y. */
    int fetchZeroPageIndirectYAddress() {
        // Y is added to the 16-bit pointer, not to the dp operand, and the sum wraps at 64 KiB.
        return this.readZeroPageWordAt(this.fetchZeroPageAddress()) + this.indexY & 0xFFFF;
    }

    int addressAtX() {
        // No fetch: the address is built from X and P alone, so PC does not move.
        return this.directPage | this.indexX;
    }

    /** (X)+: the address at X, then X is incremented. */
    int addressAtXIncrement() {
        // The address uses X from before the increment; X 0xFF gives address dp|0xFF and X becomes
        // 0x00.
        int address = this.directPage | this.indexX;
        this.indexX = this.indexX + 1 & 0xFF;
        return address;
    }

    int readZeroPage() {
        return this.readByte(this.fetchZeroPageAddress());
    }

    int readZeroPageX() {
        return this.readByte(this.fetchZeroPageXAddress());
    }

    int readZeroPageY() {
        return this.readByte(this.fetchZeroPageYAddress());
    }

    int readAbsolute() {
        return this.readByte(this.fetchAbsoluteAddress());
    }

    int readAbsoluteX() {
        return this.readByte(this.fetchAbsoluteXAddress());
    }

    int readAbsoluteY() {
        return this.readByte(this.fetchAbsoluteYAddress());
    }

    int readZeroPageXIndirect() {
        return this.readByte(this.fetchZeroPageXIndirectAddress());
    }

    int readZeroPageIndirectY() {
        return this.readByte(this.fetchZeroPageIndirectYAddress());
    }

    int readAtX() {
        // Like addressAtX, this reads no operand bytes, so PC is unchanged.
        return this.readByte(this.directPage | this.indexX);
    }

    int readAtY() {
        return this.readByte(this.directPage | this.indexY);
    }

    int readAtXIncrement() {
        return this.readByte(this.addressAtXIncrement());
    }

    // ---- words and YA ----

    /** The word at a dp address; the high byte wraps inside the page. */
    int readZeroPageWordAt(int address) {
        int low = this.readByte(address);
        // Example: with P clear, address 0xFF reads its high byte from 0x00, not 0x100; with P
        // set, 0x1FF reads it from 0x100.
        return low | this.readByte(this.directPage | (address + 1 & 0xFF)) << 8;
    }

    void writeZeroPageWordAt(int address, int value) {
        // Low byte first, both through writeByte, so a word written over 0xF0-0xFF updates the
        // registers byte by byte.
        this.writeByte(address, value & 0xFF);
        this.writeByte(this.directPage | (address + 1 & 0xFF), value >> 8 & 0xFF);
    }

    int readZeroPageWord() {
        return this.readZeroPageWordAt(this.fetchZeroPageAddress());
    }

    void writeZeroPageWord(int value) {
        this.writeZeroPageWordAt(this.fetchZeroPageAddress(), value);
    }

    int getYA() {
        // YA pairs Y as the high byte with A as the low byte.
        return this.indexY << 8 | this.accumulator;
    }

    void setYA(int value) {
        // Splits a 16-bit value back: 0x1234 gives A 0x34 and Y 0x12.
        this.accumulator = value & 0xFF;
        this.indexY = value >> 8 & 0xFF;
    }

    // ---- flags and ALU ----

    void setZeroNegative(int value) {
        // Looks only at the low byte, so callers may pass an unmasked sum such as 0x100, which
        // counts as zero.
        this.zero = (value & 0xFF) == 0;
        this.negative = (value & 0x80) != 0;
    }

    void setZeroNegative16(int value) {
        this.zero = (value & 0xFFFF) == 0;
        this.negative = (value & 0x8000) != 0;
    }

    /** a + b + C; sets N V H Z C. */
    int addWithCarry(int a, int b) {
        // The carry-in is added before the flags, so C takes part in V, H and C.
        int result = a + b + (this.carry ? 1 : 0);
        // Overflow when both inputs share a sign and the result differs: 0x7F+0x01 with C clear
        // gives 0x80 and sets V, N and H.
        this.overflow = (~(a ^ b) & (a ^ result) & 0x80) != 0;
        // Bit 4 of a^b^result is the carry into bit 4, that is the carry out of the low nibble.
        this.halfCarry = ((a ^ b ^ result) & 0x10) != 0;
        this.carry = result > 0xFF;
        this.setZeroNegative(result);
        return result & 0xFF;
    }

    /** a - b - !C; sets N V H Z C (C and H mean no borrow). */
    int subtractWithCarry(int a, int b) {
        // Adds the ones' complement with C as carry-in: 0x10-0x01 with C set computes 0x10+0xFE+1
        // = 0x10F, giving 0x0F with C set (no borrow) and H clear.
        return this.addWithCarry(a, b ^ 0xFF);
    }

    /** a - b; sets N Z, and C when a >= b. */
    void compare(int a, int b) {
        // V and H are left as they were; only N, Z and C change.
        int result = a - b;
        // Example: 0x10 against 0x20 gives -0x10, so C is clear, Z is clear, and N is set, because
        // the low byte of -0x10 is 0xF0.
        this.carry = result >= 0;
        this.setZeroNegative(result);
    }

    /** ADDW: ya + w; sets N V H Z C (H is the carry out of bit 11). */
    int addWords(int ya, int w) {
        // Unlike addWithCarry, no carry-in is added.
        int result = ya + w;
        this.overflow = (~(ya ^ w) & (ya ^ result) & 0x8000) != 0;
        // Bit 12 of the xor is the carry into bit 12: 0x0FFF+0x0001 gives 0x1000 and sets H.
        this.halfCarry = ((ya ^ w ^ result) & 0x1000) != 0;
        this.carry = result > 0xFFFF;
        this.setZeroNegative16(result);
        return result & 0xFFFF;
    }

    /** SUBW: ya - w; sets N V H Z C (C and H mean no borrow). */
    int subtractWords(int ya, int w) {
        // Computed directly, not through the complement, so H is inverted below to read as no
        // borrow.
        int result = ya - w;
        this.overflow = ((ya ^ w) & (ya ^ result) & 0x8000) != 0;
        // Example: 0x1000-0x0001 gives 0x0FFF. The xor has bit 12 set (a borrow), so H is clear,
        // while C stays set because the result is not negative.
        this.halfCarry = ((ya ^ w ^ result) & 0x1000) == 0;
        this.carry = result >= 0;
        this.setZeroNegative16(result);
        return result & 0xFFFF;
    }

    /** CMPW: sets N Z C from ya - w. */
    void compareWords(int ya, int w) {
        // Only N, Z and C change, with the same rule as compare but across 16 bits: 0x0000 against
        // 0x0001 gives N set and C clear.
        int result = ya - w;
        this.carry = result >= 0;
        this.setZeroNegative16(result);
    }

    int asl(int value) {
        // C takes the old bit 7 before the shift discards it.
        this.carry = (value & 0x80) != 0;
        value = value << 1 & 0xFF;
        this.setZeroNegative(value);
        return value;
    }

    int rol(int value) {
        // The result uses the old C before C is overwritten with bit 7, so these two steps must
        // stay in this order.
        int result = (value << 1 | (this.carry ? 1 : 0)) & 0xFF;
        this.carry = (value & 0x80) != 0;
        this.setZeroNegative(result);
        return result;
    }

    int lsr(int value) {
        // N always ends up clear here when the value is 0-255, since bit 7 becomes 0.
        this.carry = (value & 1) != 0;
        value >>= 1;
        this.setZeroNegative(value);
        return value;
    }

    int ror(int value) {
        // Old C enters bit 7 before C takes the old bit 0.
        int result = value >> 1 | (this.carry ? 0x80 : 0);
        this.carry = (value & 1) != 0;
        this.setZeroNegative(result);
        return result;
    }

    // ---- branches and stack ----

    /** Reads the rel byte and charges 2 cycles; when taken, jumps and charges 2 more. */
    void branch(boolean taken) {
        // Sign-extended through the byte cast; the offset is relative to PC after the rel byte.
        int offset = (byte) this.fetchOperand();
        this.addCycles(2);
        if (taken) {
            // Example: PC 0x0202 after the fetch with rel byte 0xFE (-2) jumps to 0x0200.
            this.programCounter = this.programCounter + offset & 0xFFFF;
            this.addCycles(2);
        }
    }

    /** BRA: 4 cycles. */
    void branchAlways() {
        // Always taken, so branch charges 2 cycles plus 2 more for the jump.
        this.branch(true);
    }

    void pushByte(int value) {
        // Goes through writeByte, so RAM in page 1 is written and no I/O register is ever hit.
        this.writeByte(0x100 | this.stackPointer, value);
        this.stackPointer = this.stackPointer - 1 & 0xFF;
    }

    int popByte() {
        // Pre-increment mirrors pushByte's post-decrement: a pop after a push reads the same cell.
        this.stackPointer = this.stackPointer + 1 & 0xFF;
        return this.readByte(0x100 | this.stackPointer);
    }

    /** High byte first, so the word sits little-endian in memory. */
    void pushWord(int value) {
        // Example: SP 0xEF and word 0x1234 store 0x12 at 0x1EF and 0x34 at 0x1EE, leaving SP 0xED.
        this.pushByte(value >> 8 & 0xFF);
        this.pushByte(value & 0xFF);
    }

    int popWord() {
        // The low byte is popped first, undoing pushWord's order.
        int low = this.popByte();
        return low | this.popByte() << 8;
    }

    void pushStatus() {
        this.pushByte(this.packStatus());
    }

    void popStatus() {
        this.unpackStatus(this.popByte());
    }

    /** PSW: N V P B H I Z C from bit 7 down. */
    private int packStatus() {
        // P is packed from directPage being 0x100, so the field's page value and the bit stay in
        // step.
        return (this.negative ? 0x80 : 0) | (this.overflow ? 0x40 : 0) | (this.directPage != 0 ? 0x20 : 0)
                | (this.breakFlag ? 0x10 : 0) | (this.halfCarry ? 0x08 : 0) | (this.interruptEnable ? 0x04 : 0)
                | (this.zero ? 0x02 : 0) | (this.carry ? 0x01 : 0);
    }

    private void unpackStatus(int psw) {
        this.negative = (psw & 0x80) != 0;
        this.overflow = (psw & 0x40) != 0;
        // Sets directPage to 0x100 or 0, the form the dp address builders OR into their addresses.
        this.directPage = (psw & 0x20) != 0 ? 0x100 : 0;
        this.breakFlag = (psw & 0x10) != 0;
        this.halfCarry = (psw & 0x08) != 0;
        this.interruptEnable = (psw & 0x04) != 0;
        this.zero = (psw & 0x02) != 0;
        this.carry = (psw & 0x01) != 0;
    }

    /** BRK sets B and clears I. */
    void enterBreak() {
        // Touches only the two flags; the op that calls this handles the pushes and the jump.
        this.breakFlag = true;
        this.interruptEnable = false;
    }

    // ---- the old static and accessor forms the op classes call ----

    static int access$2200(Cpu2 c) { return c.readAbsoluteY(); }
    /**
     * Static forwarders for the op classes. Each only calls the one instance method in its own
     * body and returns its result, so read each body rather than its name.
     */
    static int access$2300(Cpu2 c, int a, int b) { return c.addWithCarry(a, b); }
    static int access$2500(Cpu2 c) { return c.readZeroPage(); }
    static int access$2600(Cpu2 c) { return c.readZeroPageXIndirect(); }
    static int access$2700(Cpu2 c) { return c.readAtX(); }
    static int access$2800(Cpu2 c) { return c.readZeroPageX(); }
    static int access$2900(Cpu2 c) { return c.readAbsoluteX(); }
    static int access$3100(Cpu2 c) { return c.readZeroPageIndirectY(); }
    static int access$3300(Cpu2 c) { return c.readAtY(); }
    static int access$3800(Cpu2 c) { return c.getYA(); }
    static void access$4800(Cpu2 c, boolean taken) { c.branch(taken); }
    static void access$5100(Cpu2 c, int word) { c.pushWord(word); }
    static void access$5300(Cpu2 c, int a, int b) { c.compare(a, b); }
    static int access$7600(Cpu2 c, int a, int b) { return c.subtractWithCarry(a, b); }
    static int accumulator(Cpu2 c) { return c.readZeroPage(); }
    static int addressOf(Cpu2 c) { return c.getYA(); }
    static void applyPulled(Cpu2 c, int ya) { c.setYA(ya); }
    static void branch(Cpu2 c, boolean taken) { c.branch(taken); }
    static int combineValues(Cpu2 c, int a, int b) { return c.subtractWithCarry(a, b); }
    static int envelopeValue(Cpu2 c) { return c.readZeroPage(); }
    static int lengthValue(Cpu2 c) { return c.readZeroPageX(); }
    static int popValue(Cpu2 c) { return c.popWord(); }
    static void pushStatus(Cpu2 c) { c.pushStatus(); }
    static void pushWord(Cpu2 c, int word) { c.pushWord(word); }
    static int readAbsolute(Cpu2 c) { return c.readAbsolute(); }
    static int readImmediate(Cpu2 c) { return c.readZeroPage(); }
    static int readIndexedX(Cpu2 c) { return c.readAtX(); }
    static int readIndirectY(Cpu2 c) { return c.readZeroPageXIndirect(); }
    static void restoreTemp(Cpu2 c, int word) { c.pushWord(word); }
    static void setChannelEnabled(Cpu2 c, boolean taken) { c.branch(taken); }
    static void setFlag(Cpu2 c, boolean taken) { c.branch(taken); }
    static void setRegister(Cpu2 c, int a, int b) { c.compare(a, b); }
    static int shiftLeft(Cpu2 c, int value) { return c.asl(value); }
    static void storeAt(Cpu2 c, int ya, int w) { c.compareWords(ya, w); }

    // ---- debugger ----

    @Override
    public String getTitle() {
        return "APU";
    }

    @Override
    public RegisterEditor[] getRegisterEditors() {
        // Builds new editor objects on every call, each bound to this CPU.
        return new RegisterEditor[] {new ApuAccumulatorRegister(this), new ApuIndexXRegister(this),
            new ApuIndexYRegister(this), new ApuStackPointerRegister(this), new ApuProgramCounterRegister(this)};
    }

    @Override
    public FlagEditor[] getFlagEditors() {
        return new FlagEditor[] {new NegativeFlag(this), new OverflowFlag(this), new DirectPageFlag(this),
            new HalfCarryFlag(this), new ZeroFlag(this), new CarryFlag(this)};
    }

    /** Operand bytes of an operand code. */
    private static int operandBytes(int code) {
        // Codes 9-14 take two bytes (absolute addresses and mem.bit); codes 8, 15-19 and 23-31
        // take one; everything else, including codes of 32 and above, takes none.
        return code >= 9 && code <= 14 ? 2 : code == 8 || code >= 15 && code <= 19 || code >= 23 && code <= 31 ? 1 : 0;
    }

    private int instructionLength(int opcode) {
        DualOperation op = this.ops[opcode];
        // Opcode 0x4F gets one extra byte, whose value getDebugName formats itself as an address
        // in page 0xFF.
        return 1 + operandBytes(op.cycles) + operandBytes(op.extraCycles) + (opcode == 0x4F ? 1 : 0);
    }

    /** Operand text; value holds the operand's bytes, next is the address after the instruction. */
    private static String operandText(int code, int value, int next) {
        // Codes of 32 and above are printed as the plain number code-32 and have no bytes.
        if (code >= 32) {
            return Integer.toString(code - 32);
        }
        if (code == 31) {
            // Code 31 is a rel byte: with next 0x0205 and value 0xFE it prints $0203.
            return String.format("$%04X", next + (byte) value & 0xFFFF);
        }
        if (code >= 23) {
            // Codes 23-30 are dp.bit forms with the bit number code-23: value 0x40 and code 25
            // print $40.2.
            return String.format("$%02X.%d", value, code - 23);
        }
        if (code == 13 || code == 14) {
            // mem.bit splits the word: 0x4123 prints 0123.2, the address coming from bits 0-12 and
            // the bit number from bits 13-15.
            return String.format(OPERAND_FORMATS[code], String.format("%04X.%d", value & 0x1FFF, value >> 13));
        }
        // Operands of two bytes print four hex digits and others two, inserted into the code's
        // format.
        return String.format(OPERAND_FORMATS[code], String.format(operandBytes(code) == 2 ? "%04X" : "%02X", value));
    }

    /** Address, bytes and disassembly of the instruction about to run. */
    @Override
    public String getDebugName() {
        int pc = this.programCounter;
        // peekByte, so disassembly never triggers read side effects such as clearing a timer
        // output.
        int opcode = this.peekByte(pc);
        int length = this.instructionLength(opcode);
        StringBuilder bytes = new StringBuilder(String.format("%04X  %02X", pc, opcode));
        for (int i = 1; i < length; i++) {
            // pc+i may pass 0xFFFF; peekByte masks it, so the bytes wrap to 0x0000.
            bytes.append(String.format(" %02X", this.peekByte(pc + i)));
        }
        DualOperation op = this.ops[opcode];
        // next is not masked here; operandText masks the rel target instead.
        int next = pc + length;
        // The source operand's bytes come first in memory (rel always last).
        int at = pc + 1;
        int source = 0;
        // extraCycles is the source code and its bytes are read first; cycles is the destination,
        // read after it.
        int sourceBytes = operandBytes(op.extraCycles);
        for (int i = 0; i < sourceBytes; i++) {
            // Little-endian: the i-th byte fills bits 8*i upward.
            source |= this.peekByte(at++) << 8 * i;
        }
        int target = 0;
        for (int i = 0; i < operandBytes(op.cycles); i++) {
            target |= this.peekByte(at++) << 8 * i;
        }
        StringBuilder text = new StringBuilder(MNEMONICS[opcode].replace('_', ' '));
        String first = operandText(op.cycles, target, next);
        String second = operandText(op.extraCycles, source, next);
        // When the destination is a rel operand, the swap puts the source text first so the rel
        // target prints last; with a second code of 1 there is no swap and the rel target prints
        // alone.
        if (op.cycles == 31 && op.extraCycles != 1) {
            String swap = first;
            first = second;
            second = swap;
        }
        if (opcode == 0x4F) {
            // Replaces the first operand with the address built from the byte after the opcode in
            // page 0xFF.
            first = String.format("$FF%02X", this.peekByte(pc + 1));
        }
        // The second operand is printed only after a non-empty first, separated by a comma.
        if (!first.isEmpty()) {
            text.append(' ').append(first);
            if (!second.isEmpty()) {
                text.append(',').append(second);
            }
        }
        // The address and bytes are padded to 18 characters so the mnemonics line up.
        return String.format("%-18s%s", bytes, text);
    }

    /** Registers and the status byte. */
    @Override
    public String getDebugDetail() {
        return String.format("A:%02X X:%02X Y:%02X SP:%02X PSW:%02X", this.accumulator, this.indexX, this.indexY,
                this.stackPointer, this.packStatus());
    }

    /** Breakpoints are 16-bit addresses. */
    @Override
    public int getDefaultValue() {
        return 16;
    }

    /** Step over: the address after the instruction about to run. */
    @Override
    protected int computeBreakValue() {
        int pc = this.programCounter;
        // Example: at 0x0300 a three-byte instruction gives 0x0303; the mask wraps an instruction
        // ending at 0xFFFF to 0x0000.
        return pc + this.instructionLength(this.peekByte(pc)) & 0xFFFF;
    }
}
