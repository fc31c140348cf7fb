/*
 * Emulates the main CPU and its memory map. runCycles drives everything: it lets handleEvents fire
 * any due HDMA, vblank, NMI and IRQ events, then takes an interrupt, idles in WAI, or fetches an
 * opcode and runs the Operation found in ops. Operations call back into the addressing helpers and
 * ALU methods here, which move data through the MemoryBus banks and add master cycles to cycles.
 * updateMode must run after any change to E, M or X so that ops and the index widths match the
 * flags, and the I/O registers feed the scheduler, arithmetic unit, joypads and DMA.
 */
package selvorio;

/**
 * The 65816 main CPU and the memory map it sees: 256 banks, 128 KiB of work RAM, the cartridge
 * ROM and battery RAM, the B-bus and I/O registers, and the eight DMA channels. cycles counts
 * master cycles from the start of the frame; every bus access adds its cost.
 */
final class Cpu extends DebuggableCpu {

    /**
     * Supplies vblankStartCycle, palMode, isInVBlank and the registers 2100-213F; it must be set
     * before runCycles or loadState, which read it.
     */
    Ppu ppu;
    /**
     * Brought up to this CPU's cycle count with runCycles before every port access at 2140-217F.
     */
    Cpu2 apu;
    /**
     * Strobed by 4016 writes and by the auto-joypad read; its first and second ports each yield
     * one bit per getValue call.
     */
    ChannelPair controllers;
    /**
     * Indexed by the 17-bit wramAddress through port 2180, so every index that port produces stays
     * inside the array.
     */
    final byte[] ram = new byte[0x20000];
    /**
     * Master cycles into the frame: the line is cycles / 1364 and the position in it cycles %
     * 1364. adjustCycles replaces it with a carried-over count and restarts the frame schedule.
     */
    int cycles;
    /**
     * Bit i stands for channel i; runDma repeats channel i's transfer until that bit clears, which
     * runDma itself never does.
     */
    int dmaEnable;
    /**
     * handleEvents skips stepHdma for every channel whose bit is set; it is cleared when a frame
     * begins and on reset.
     */
    int hdmaTerminated;
    /**
     * One MemoryBus per bank; mapWorkRam links each to the following bank, 0xFF wrapping to 0.
     */
    final MemoryBus[] banks = new MemoryBus[256];
    final DmaChannel[] dma = new DmaChannel[8];
    /**
     * Starts empty, so readProgramRom returns 0 until a cartridge is loaded.
     */
    private byte[] rom = new byte[0];
    /** The battery RAM of the loaded cartridge, or null when it has none. */
    byte[] sram;
    /** The op table in use, chosen by updateMode from E, M and X. */
    Operation[] ops;
    /** Emulation, then native m0x0, m0x1, m1x0, m1x1. */
    final Operation[][] opTables = new Operation[5][256];
    /** Raised by the frame events for the step loop: the NMI edge and the IRQ level. */
    boolean nmiPending;
    boolean irqLine;
    /** The I/O registers: NMITIMEN, WRIO, the multiplier and divider, HTIME and VTIME, HDMAEN. */
    private int nmitimen;
    private int wrio;
    private int multiplicand;
    private int dividend;
    private int quotient;
    /** RDMPY: the product, or the remainder after a divide. */
    private int product;
    /**
     * 9-bit H position from 4207 and 4208; nextIrq turns it into master cycles as hTime * 4.
     */
    private int hTime;
    /**
     * 9-bit V line from 4209 and 420A, compared against the frame's line count in nextIrq.
     */
    private int vTime;
    private int hdmaEnable;
    /** RDNMI and TIMEUP bit 7. */
    private boolean nmiFlag;
    private boolean timeUp;
    /** The auto-joypad words of ports 1 and 2. */
    private int joypad1;
    private int joypad2;
    /** The 17-bit WRAM port address (2181-2183). */
    private int wramAddress;
    /** The cycle of the next frame event; handleEvents does nothing before it. */
    private int nextEvent;
    /**
     * False until handleEvents has done the line-0 setup for the current frame; restartFrame
     * clears it.
     */
    private boolean frameBegun;
    /**
     * Keeps the vblank NMI request and the auto-joypad read to once a frame.
     */
    private boolean vblankDone;
    /** The line whose HDMA step is next. */
    private int hdmaLine;
    /**
     * Master cycle of the next H/V IRQ, or Integer.MAX_VALUE when none is due this frame.
     */
    private int irqNext;
    /** The 65816 registers; accumulator is the full 16-bit C, whose high byte 8-bit ops keep. */
    int accumulator;
    int indexX;
    int indexY;
    int stackPointer = 0x1FF;
    /**
     * D; a nonzero low byte costs an internal cycle on each direct-page address and turns off the
     * emulation page wrap in addrDpIndexed and readDirectPointer.
     */
    int directPage;
    /**
     * Change it only through setDataBank, so that dataBankBus stays in step.
     */
    int dataBank;
    /** banks[dataBank], set by setDataBank. */
    MemoryBus dataBankBus;
    /**
     * Change it only through setProgramBank, so that fetchByte keeps reading the right bank.
     */
    int programBank;
    /** banks[programBank], the bus fetchByte reads; set by setProgramBank. */
    MemoryBus programBankBus;
    /**
     * 16 bits; fetchByte wraps it to 0 after FFFF without changing programBank.
     */
    int programCounter;
    /** The status flags; N and Z are reached only through isNegative/isZero and their setters. */
    boolean carry;
    boolean overflow;
    boolean decimal;
    boolean irqDisable = true;
    /**
     * M: true selects the 8-bit accumulator tables; updateMode must run after any change.
     */
    boolean shortAccumulator = true;
    /**
     * X: while true, updateMode keeps only the low bytes of indexX and indexY.
     */
    boolean shortIndex = true;
    /**
     * E: while true, updateMode forces M and X to 1 and keeps S in page 1.
     */
    boolean emulationMode = true;
    private boolean zeroFlag;
    private boolean negativeFlag;
    /** Set by WAI: the step loop idles until an NMI or an IRQ arrives. */
    boolean waiting;

    /**
     * Every bank starts unmapped, then work RAM and the bank links go in, the DMA channels are
     * created and the op tables filled. ops stays null until updateMode runs, so reset or loadRom
     * must come before runCycles or getDebugName.
     */
    Cpu() {
        for (int b = 0; b < 256; b++) {
            this.banks[b] = new UnmappedBank(this, b);
        }
        this.mapWorkRam();
        for (int i = 0; i < 8; i++) {
            this.dma[i] = new DmaChannel(this, i);
        }
        this.buildOpTables();
    }

    /**
     * Each opcode gets one op per value of the flag it depends on, and put decides which of the
     * five tables each value covers; one Operation instance is shared by every table it lands in.
     * An op's cycles field is read as its addressing-mode code by operandLength and getDebugName.
     */
    private void buildOpTables() {
        put("all", 0x00, new InterruptVectorOp(this));
        put("m0", 0x01, new PeekAction(this)); put("m1", 0x01, new OrDirectXIndirect8(this));
        put("all", 0x02, new BreakInterruptOp(this));
        put("m0", 0x03, new OrStackRelative16(this)); put("m1", 0x03, new OrStackRelative8(this));
        put("m0", 0x04, new TestAndSetBitsOp(this)); put("m1", 0x04, new TestAndSetBitsDirect8(this));
        put("m0", 0x05, new StoreFromIndex(this)); put("m1", 0x05, new OrDirect8(this));
        put("m0", 0x06, new ReadModifyWriteIndexed14(this)); put("m1", 0x06, new PatternFetchAction(this));
        put("m0", 0x07, new OrDirectIndirectLong16(this)); put("m1", 0x07, new InterruptTask2(this));
        put("all", 0x08, new ClearFlagOp(this));
        put("m0", 0x09, new StatusRestoreAction(this)); put("m1", 0x09, new DecrementRegOp(this));
        put("m0", 0x0A, new ReadModifyWriteLatch2(this)); put("m1", 0x0A, new ShiftLeftAccumulator8(this));
        put("all", 0x0B, new ExchangeOp(this));
        put("m0", 0x0C, new BitTestOp2(this)); put("m1", 0x0C, new TestBitTask(this));
        put("m0", 0x0D, new RegisterTransferAction(this)); put("m1", 0x0D, new CpuPushAction(this));
        put("m0", 0x0E, new ReadModifyWriteIndexed5(this)); put("m1", 0x0E, new DecrementMemoryTask(this));
        put("m0", 0x0F, new AddressReadAction(this)); put("m1", 0x0F, new OrLong8(this));
        put("all", 0x10, new NegateFlagAction(this));
        put("m0", 0x11, new NextOpcodeAction(this)); put("m1", 0x11, new TransferOp(this));
        put("m0", 0x12, new LatchReadAction(this)); put("m1", 0x12, new CpuBranchAction(this));
        put("m0", 0x13, new IndexReadAction(this)); put("m1", 0x13, new ApuSweepOp2(this));
        put("m0", 0x14, new ResetBitsOp(this)); put("m1", 0x14, new BitTest(this));
        put("m0", 0x15, new AddressLatchAction(this)); put("m1", 0x15, new CpuOrAction(this));
        put("m0", 0x16, new ReadModifyWriteIndexed14Alt(this)); put("m1", 0x16, new ShiftLeftDirectX8(this));
        put("m0", 0x17, new OffsetReadAction(this)); put("m1", 0x17, new LoadIndirectTask(this));
        put("all", 0x18, new ClearFlagAndStep(this));
        put("m0", 0x19, new OrAbsoluteY16(this)); put("m1", 0x19, new CpuCheckAction(this));
        put("m0", 0x1A, new IncrementCounter2(this)); put("m1", 0x1A, new IncrementCounterOp(this));
        put("e0", 0x1B, new CopyLatchToC(this)); put("e1", 0x1B, new LoadCounter(this));
        put("m0", 0x1C, new MaskAndWriteFlags(this)); put("m1", 0x1C, new BranchTask3(this));
        put("m0", 0x1D, new OrAbsoluteX16(this)); put("m1", 0x1D, new OrAbsoluteX8(this));
        put("m0", 0x1E, new ReadModifyWriteIndexed6(this)); put("m1", 0x1E, new OpcodeFetchTask(this));
        put("m0", 0x1F, new OrLongX16(this)); put("m1", 0x1F, new OrLongX8(this));
        put("all", 0x20, new DecrementStackPointer(this));
        put("m0", 0x21, new AndDirectXIndirect16(this)); put("m1", 0x21, new AndDirectXIndirect8(this));
        put("all", 0x22, new PullAndStepNine(this));
        put("m0", 0x23, new AndStackRelative16(this)); put("m1", 0x23, new PatternWriteAction(this));
        put("m0", 0x24, new WriteFromValue13(this)); put("m1", 0x24, new BitTestDirect8(this));
        put("m0", 0x25, new RefreshTask(this)); put("m1", 0x25, new AndDirect8(this));
        put("m0", 0x26, new RotateLeftDirect16(this)); put("m1", 0x26, new CompareTask3(this));
        put("m0", 0x27, new AndDirectIndirectLong16(this)); put("m1", 0x27, new CompareTask(this));
        put("all", 0x28, new SetMaskAndCall(this));
        put("m0", 0x29, new CpuReadAction(this)); put("m1", 0x29, new ResetTask(this));
        put("m0", 0x2A, new ControlWriteAction(this)); put("m1", 0x2A, new RotateTask2(this));
        put("all", 0x2B, new FetchFToRegister(this));
        put("m0", 0x2C, new WriteFromLatch5(this)); put("m1", 0x2C, new IndexedStoreTask(this));
        put("m0", 0x2D, new CpuPeekAction(this)); put("m1", 0x2D, new IndexedLoadTask(this));
        put("m0", 0x2E, new ToggleAction(this)); put("m1", 0x2E, new ReadModifyWriteTask(this));
        put("m0", 0x2F, new CpuTransferAction(this)); put("m1", 0x2F, new AndLong8(this));
        put("all", 0x30, new WriteFromFlags21(this));
        put("m0", 0x31, new AndDirectIndirectY16(this)); put("m1", 0x31, new AndDirectIndirectY8(this));
        put("m0", 0x32, new AndDirectIndirect16(this)); put("m1", 0x32, new AndTask2(this));
        put("m0", 0x33, new CpuAccumulatorLoadAction(this)); put("m1", 0x33, new AndStackRelativeIndirectY8(this));
        put("m0", 0x34, new WriteFromLatch14(this)); put("m1", 0x34, new SpriteDmaTask(this));
        put("m0", 0x35, new CpuFetchAction(this)); put("m1", 0x35, new AndDirectX8(this));
        put("m0", 0x36, new ReadIndexedAndStore(this)); put("m1", 0x36, new RotateLeftDirectX8(this));
        put("m0", 0x37, new CpuDispatchAction(this)); put("m1", 0x37, new AndDirectIndirectLongY8(this));
        put("all", 0x38, new SetCarryFlag(this));
        put("m0", 0x39, new CpuStoreAction(this)); put("m1", 0x39, new AndAbsoluteY8(this));
        put("m0", 0x3A, new DecrementC(this)); put("m1", 0x3A, new DecrementStackTask(this));
        put("all", 0x3B, new CopyGToC(this));
        put("m0", 0x3C, new WriteFromLatch6(this)); put("m1", 0x3C, new BitTestAbsoluteX8(this));
        put("m0", 0x3D, new CpuLoadIndexAction(this)); put("m1", 0x3D, new CpuStackAction(this));
        put("m0", 0x3E, new ReadIndexedLatch6(this)); put("m1", 0x3E, new AddressFetchTask2(this));
        put("m0", 0x3F, new CpuSubtractAction(this)); put("m1", 0x3F, new ZeroFlagTask(this));
        put("e0", 0x40, new StateFlusher(this)); put("e1", 0x40, new ReturnFromSubroutine(this));
        put("m0", 0x41, new SubtractOp(this)); put("m1", 0x41, new ReadStackTask(this));
        put("all", 0x42, new SkipOperandByte(this));
        put("m0", 0x43, new ExclusiveOrStackRelative16(this)); put("m1", 0x43, new ExclusiveOrStackRelative8(this));
        put("x0", 0x44, new DrainLoopOperation(this)); put("x1", 0x44, new BlockMove(this));
        put("m0", 0x45, new LoadFromMemOp(this)); put("m1", 0x45, new ExclusiveOrDirect8(this));
        put("m0", 0x46, new RegisterSwapper(this)); put("m1", 0x46, new ShiftRightDirect8(this));
        put("m0", 0x47, new TransferLoadOp(this)); put("m1", 0x47, new ExclusiveOrDirectIndirectLong8(this));
        put("m0", 0x48, new PushAccumulator16(this)); put("m1", 0x48, new ResetAndSetC(this));
        put("m0", 0x49, new DecrementMemRegOp(this)); put("m1", 0x49, new ExclusiveOrImmediate8(this));
        put("m0", 0x4A, new UpdaterC(this)); put("m1", 0x4A, new ShiftRightAccumulator8(this));
        put("all", 0x4B, new PushProgramBank(this));
        put("all", 0x4C, new ValueStorerE2Current(this));
        put("m0", 0x4D, new AndOp2(this)); put("m1", 0x4D, new ExclusiveOrAbsolute8(this));
        put("m0", 0x4E, new RegisterSwapperE(this)); put("m1", 0x4E, new ShiftRightTask(this));
        put("m0", 0x4F, new LoadTransferOp(this)); put("m1", 0x4F, new ExclusiveOrLong8(this));
        put("all", 0x50, new BranchOverflowClear(this));
        put("m0", 0x51, new AddOp2(this)); put("m1", 0x51, new ExclusiveOrDirectIndirectY8(this));
        put("m0", 0x52, new ExclusiveOrDirectIndirect16(this)); put("m1", 0x52, new XorTask2(this));
        put("m0", 0x53, new PullOp2(this)); put("m1", 0x53, new ExclusiveOrStackRelativeIndirectY8(this));
        put("x0", 0x54, new BlockMoveNext16(this)); put("x1", 0x54, new BlockMoveOp(this));
        put("m0", 0x55, new ExclusiveOrDirectX16(this)); put("m1", 0x55, new ExclusiveOrDirectX8(this));
        put("m0", 0x56, new OamAddressAction(this)); put("m1", 0x56, new StoreAccumulatorTask(this));
        put("m0", 0x57, new ExclusiveOrDirectIndirectLongY16(this));
        put("m1", 0x57, new ExclusiveOrDirectIndirectLongY8(this));
        put("all", 0x58, new ClearFlagTask3(this));
        put("m0", 0x59, new ExclusiveOrAbsoluteY16(this)); put("m1", 0x59, new ExclusiveOrAbsoluteY8(this));
        put("x0", 0x5A, new PushIndexY16(this)); put("x1", 0x5A, new ResetInterruptOp(this));
        put("all", 0x5B, new AddressCopyAction(this));
        put("all", 0x5C, new JumpLong(this));
        put("m0", 0x5D, new ExclusiveOrAbsoluteX16(this)); put("m1", 0x5D, new StoreProgramCounterAction(this));
        put("m0", 0x5E, new AddressMaskAction(this)); put("m1", 0x5E, new OperandFetchTask(this));
        put("m0", 0x5F, new CompareZeroPageX(this)); put("m1", 0x5F, new ExclusiveOrLongX8(this));
        put("all", 0x60, new IncrementAddressAction(this));
        put("m0", 0x61, new AddWithCarryDirectXIndirect16(this)); put("m1", 0x61, new AddWithCarryDirectXIndirect8(this));
        put("all", 0x62, new OffsetAddAction(this));
        put("m0", 0x63, new AddWithCarryStackRelative16(this)); put("m1", 0x63, new BranchTask(this));
        put("m0", 0x64, new StoreZeroDirect16(this)); put("m1", 0x64, new ClearRegisterOp(this));
        put("m0", 0x65, new StoreIndirect(this)); put("m1", 0x65, new AddWithCarryDirect8(this));
        put("m0", 0x66, new OrMemOp(this)); put("m1", 0x66, new LogicTask(this));
        put("m0", 0x67, new AddWithCarryDirectIndirectLong16(this));
        put("m1", 0x67, new AddWithCarryDirectIndirectLong8(this));
        put("m0", 0x68, new ControlLatchAction(this)); put("m1", 0x68, new LoadAccumulatorOp2(this));
        put("m0", 0x69, new NegateFlag(this)); put("m1", 0x69, new AddWithCarryImmediate8(this));
        put("m0", 0x6A, new ShiftAccumulatorOp2(this)); put("m1", 0x6A, new RotateRightAccumulator8(this));
        put("all", 0x6B, new ReturnFromSubroutineLong(this));
        put("all", 0x6C, new JumpIndirect(this));
        put("m0", 0x6D, new AddWithCarryAbsolute16(this)); put("m1", 0x6D, new AddWithCarryAbsolute8(this));
        put("m0", 0x6E, new XorOp3(this)); put("m1", 0x6E, new ReadModifyWriteAction(this));
        put("m0", 0x6F, new AddWithCarryLong16(this)); put("m1", 0x6F, new WriteFromLatch7300(this));
        put("all", 0x70, new BranchOverflowSet(this));
        put("m0", 0x71, new AddWithCarryDirectIndirectY16(this)); put("m1", 0x71, new StackPushTask(this));
        put("m0", 0x72, new AddWithCarryDirectIndirect16(this)); put("m1", 0x72, new PullRegisterTask(this));
        put("m0", 0x73, new StoreFromAddr(this)); put("m1", 0x73, new TransferLatch25(this));
        put("m0", 0x74, new StoreZeroDirectX16(this)); put("m1", 0x74, new StoreZeroDirectX8(this));
        put("m0", 0x75, new AddWithCarryDirectX16(this)); put("m1", 0x75, new AddWithCarryDirectX8(this));
        put("m0", 0x76, new RotateRightDirectX16(this)); put("m1", 0x76, new SwapRegisterOp(this));
        put("m0", 0x77, new StoreFromPending(this)); put("m1", 0x77, new AddWithCarryDirectIndirectLongY8(this));
        put("all", 0x78, new CpuFlagSetAction(this));
        put("m0", 0x79, new AddWithCarryAbsoluteY16(this)); put("m1", 0x79, new AddWithCarryAbsoluteY8(this));
        put("x0", 0x7A, new CpuResetAction(this)); put("x1", 0x7A, new PullIndexYOp(this));
        put("all", 0x7B, new TransferDirectToAccumulator(this));
        put("all", 0x7C, new JumpIndexedIndirect(this));
        put("m0", 0x7D, new AddWithCarryAbsoluteX16(this)); put("m1", 0x7D, new AddWithCarryAbsoluteX8(this));
        put("m0", 0x7E, new ScanlineTask2(this)); put("m1", 0x7E, new RotateRightAbsoluteX8(this));
        put("m0", 0x7F, new StoreAddressFromPointer(this)); put("m1", 0x7F, new AddCarryTask(this));
        put("all", 0x80, new BranchAlways(this));
        put("m0", 0x81, new RegisterOp18(this)); put("m1", 0x81, new RotateTask(this));
        put("all", 0x82, new BranchLong(this));
        put("m0", 0x83, new ReloadTimerTask(this)); put("m1", 0x83, new StoreAccumulatorStackRelative8(this));
        put("x0", 0x84, new StoreIndexYDirect16(this)); put("x1", 0x84, new ClearOp(this));
        put("m0", 0x85, new StoreAccumulatorDirect16(this)); put("m1", 0x85, new MaskOp13(this));
        put("x0", 0x86, new StoreIndexXDirect16(this)); put("x1", 0x86, new StoreIndexXDirect8(this));
        put("m0", 0x87, new SoundClockTask(this)); put("m1", 0x87, new StoreMask(this));
        put("x0", 0x88, new DecrementIndexY16(this)); put("x1", 0x88, new DecrementY(this));
        put("m0", 0x89, new BitTestImmediate16(this)); put("m1", 0x89, new BitTestImmediate8(this));
        put("m0", 0x8A, new TransferXToAccumulator16(this)); put("m1", 0x8A, new TransferXToAccumulator8(this));
        put("all", 0x8B, new ResetAndStoreJ(this));
        put("x0", 0x8C, new StoreIndexYAbsolute16(this)); put("x1", 0x8C, new StoreIndexYAbsolute8(this));
        put("m0", 0x8D, new PpuFlushTask(this)); put("m1", 0x8D, new StoreAccumulatorAbsolute8(this));
        put("x0", 0x8E, new StoreIndexXAbsolute16(this)); put("x1", 0x8E, new StoreIndexXAbsolute8(this));
        put("m0", 0x8F, new StoreAccumulatorLong16(this)); put("m1", 0x8F, new StoreAccumulatorLong8(this));
        put("all", 0x90, new FlagToggleOp(this));
        put("m0", 0x91, new ClockTimerTask(this)); put("m1", 0x91, new PushByteAction(this));
        put("m0", 0x92, new RegisterOp16(this)); put("m1", 0x92, new ShiftTask(this));
        put("m0", 0x93, new RegisterOp25(this)); put("m1", 0x93, new WriteLowByte25(this));
        put("x0", 0x94, new StoreIndexYDirectX16(this)); put("x1", 0x94, new StoreIndexYDirectX8(this));
        put("m0", 0x95, new StoreAccumulatorDirectX16(this)); put("m1", 0x95, new StoreAccumulatorDirectX8(this));
        put("x0", 0x96, new StoreIndexXDirectY16(this)); put("x1", 0x96, new StoreIndexXDirectY8(this));
        put("m0", 0x97, new RegisterOp20(this)); put("m1", 0x97, new StoreOperandTask(this));
        put("m0", 0x98, new TransferYToAccumulatorOp(this)); put("m1", 0x98, new OrLowBytes(this));
        put("m0", 0x99, new RegisterOp7(this)); put("m1", 0x99, new PushAccumulator(this));
        put("e0", 0x9A, new TransferXToStackOp(this)); put("e1", 0x9A, new AccumulatorHighByteOp(this));
        put("x0", 0x9B, new TransferXToYOp(this)); put("x1", 0x9B, new TransferXToY8(this));
        put("m0", 0x9C, new ZeroWriteOp(this)); put("m1", 0x9C, new StoreZeroAbsolute8(this));
        put("m0", 0x9D, new ShiftOp6(this)); put("m1", 0x9D, new CpuStatusLoadAction(this));
        put("m0", 0x9E, new ZeroWriteOp6(this)); put("m1", 0x9E, new ResetTask2(this));
        put("m0", 0x9F, new AddrIncOp12(this)); put("m1", 0x9F, new CpuPushAccumulator(this));
        put("x0", 0xA0, new StoreTask2(this)); put("x1", 0xA0, new DataAssignerE(this));
        put("m0", 0xA1, new ReadLatch18(this)); put("m1", 0xA1, new LoadAccumulatorTask2(this));
        put("x0", 0xA2, new LoadXTask2(this)); put("x1", 0xA2, new DataAssignerD(this));
        put("m0", 0xA3, new ReadLatch24(this)); put("m1", 0xA3, new StackPullTask(this));
        put("x0", 0xA4, new LoadIndexYDirect16(this)); put("x1", 0xA4, new LoadIndexYDirect8(this));
        put("m0", 0xA5, new ReadLatch13(this)); put("m1", 0xA5, new VblankTask(this));
        put("x0", 0xA6, new TransferIToD(this)); put("x1", 0xA6, new IncrementYTask(this));
        put("m0", 0xA7, new ReadLatch17(this)); put("m1", 0xA7, new LoadAccumulatorDirectIndirectLong8(this));
        put("x0", 0xA8, new TransferCToE(this)); put("x1", 0xA8, new TransferAccumulatorToY8(this));
        put("m0", 0xA9, new ReadLatchMinusOne(this)); put("m1", 0xA9, new LoadAccumulatorImmediate8(this));
        put("x0", 0xAA, new TransferCToD(this)); put("x1", 0xAA, new PpuMaskTask(this));
        put("all", 0xAB, new PushStatusTask(this));
        put("x0", 0xAC, new LoadEFromStack(this)); put("x1", 0xAC, new AccessValueAssigner(this));
        put("m0", 0xAD, new ReadLatch5(this)); put("m1", 0xAD, new LoadAccumulatorAbsolute8(this));
        put("x0", 0xAE, new LoadDFromStack(this)); put("x1", 0xAE, new IndexLoadTask(this));
        put("m0", 0xAF, new ReadLatch11(this)); put("m1", 0xAF, new LoadAccumulatorLong8(this));
        put("all", 0xB0, new StoreFromFlags(this));
        put("m0", 0xB1, new ReadLatch19(this)); put("m1", 0xB1, new CpuPullAction(this));
        put("m0", 0xB2, new ReadLatch16Alt(this)); put("m1", 0xB2, new RegisterReadAction(this));
        put("m0", 0xB3, new ReadLatch25Alt(this)); put("m1", 0xB3, new LoadAccumulatorStackRelativeIndirectY8(this));
        put("x0", 0xB4, new LoadEFromE(this)); put("x1", 0xB4, new FetchEToRegister(this));
        put("m0", 0xB5, new ReadLatch14Alt(this)); put("m1", 0xB5, new LoadAccumulatorDirectX8(this));
        put("x0", 0xB6, new LoadYTask(this)); put("x1", 0xB6, new FetchToDRegister(this));
        put("m0", 0xB7, new ReadLatch20Alt(this)); put("m1", 0xB7, new LoadAccumulatorDirectIndirectLongY8(this));
        put("all", 0xB8, new RenderDisableAction(this));
        put("m0", 0xB9, new ReadLatch7Alt(this)); put("m1", 0xB9, new LoadOp(this));
        put("x0", 0xBA, new TransferGToD(this)); put("x1", 0xBA, new TransferStackToXOp(this));
        put("x0", 0xBB, new TransferYToX16(this)); put("x1", 0xBB, new TransferYToX8(this));
        put("x0", 0xBC, new LoadEFromBuffer(this)); put("x1", 0xBC, new LoadProgramCounterAction(this));
        put("m0", 0xBD, new ReadLatch6Alt(this)); put("m1", 0xBD, new StoreFromIndexRegister(this));
        put("x0", 0xBE, new LoadDFromCounter(this)); put("x1", 0xBE, new TransferTask(this));
        put("m0", 0xBF, new ReadLatch12Alt(this)); put("m1", 0xBF, new StoreFromTemp(this));
        put("x0", 0xC0, new CompareWithIndex(this)); put("x1", 0xC0, new CompareIndexYImmediate8(this));
        put("m0", 0xC1, new RtiTask(this)); put("m1", 0xC1, new AddressFetchTask(this));
        put("all", 0xC2, new ClearStatusFlags(this));
        put("m0", 0xC3, new CompareStackRelative16(this)); put("m1", 0xC3, new WriteLatch24(this));
        put("x0", 0xC4, new WriteFromOperand(this)); put("x1", 0xC4, new CompareIndexYDirect8(this));
        put("m0", 0xC5, new CompareDirect16(this)); put("m1", 0xC5, new CompareDirect8(this));
        put("m0", 0xC6, new DecrementMemory(this)); put("m1", 0xC6, new DecrementAndRestore(this));
        put("m0", 0xC7, new CompareDirectIndirectLong16(this)); put("m1", 0xC7, new PaletteWriteAction(this));
        put("x0", 0xC8, new IncrementProgramCounterAction(this)); put("x1", 0xC8, new CpuYIncrementAction(this));
        put("m0", 0xC9, new SwapAddressAction(this)); put("m1", 0xC9, new CompareImmediate8(this));
        put("x0", 0xCA, new DecrementProgramCounterAction(this)); put("x1", 0xCA, new DecrementYTask2(this));
        put("all", 0xCB, new WaitForInterrupt(this));
        put("x0", 0xCC, new CpuCompareAction(this)); put("x1", 0xCC, new StoreOp2(this));
        put("m0", 0xCD, new ByteFetchAction(this)); put("m1", 0xCD, new CompareAbsolute8(this));
        put("m0", 0xCE, new DecrementAndStoreAction(this)); put("m1", 0xCE, new DecrementIndexOp(this));
        put("m0", 0xCF, new CompareLong16(this)); put("m1", 0xCF, new StoreTask(this));
        put("all", 0xD0, new BranchOp(this));
        put("m0", 0xD1, new CompareDirectIndirectY16(this)); put("m1", 0xD1, new CompareDirectIndirectY8(this));
        put("m0", 0xD2, new ReadLatch16(this)); put("m1", 0xD2, new ApuTimerOp(this));
        put("m0", 0xD3, new CompareStackRelativeIndirectY16(this));
        put("m1", 0xD3, new CompareStackRelativeIndirectY8(this));
        put("all", 0xD4, new PushEffectiveIndirectAddress(this));
        put("m0", 0xD5, new CompareDirectX16(this)); put("m1", 0xD5, new CompareDirectX8(this));
        put("m0", 0xD6, new StackDecrementAction(this)); put("m1", 0xD6, new DecrementAndRewrite(this));
        put("m0", 0xD7, new ReadLatch20(this)); put("m1", 0xD7, new PushRegisterTask(this));
        put("all", 0xD8, new ClearDecimalFlag(this));
        put("m0", 0xD9, new ReadLatch7(this)); put("m1", 0xD9, new ReadVectorTask(this));
        put("x0", 0xDA, new ResetFlagsAndD(this)); put("x1", 0xDA, new PushIndexX8(this));
        put("all", 0xDB, new StopProcessor(this));
        put("all", 0xDC, new JumpIndirectLong(this));
        put("m0", 0xDD, new ReadLatch6(this)); put("m1", 0xDD, new StoreFromRegisterY(this));
        put("m0", 0xDE, new DecrementIndirect(this)); put("m1", 0xDE, new DecrementAbsoluteX8(this));
        put("m0", 0xDF, new CompareLongX16(this)); put("m1", 0xDF, new CompareLongX8(this));
        put("x0", 0xE0, new CompareTaskD(this)); put("x1", 0xE0, new OverflowTask(this));
        put("m0", 0xE1, new SubtractWithCarryDirectXIndirect16(this)); put("m1", 0xE1, new JumpTask(this));
        put("all", 0xE2, new SetStatusFlags(this));
        put("m0", 0xE3, new StorageAccessor1500(this)); put("m1", 0xE3, new StoreFromMask(this));
        put("x0", 0xE4, new ApplyAddressTask(this)); put("x1", 0xE4, new CompareIndexXDirect8(this));
        put("m0", 0xE5, new SubtractWithCarryDirect16(this)); put("m1", 0xE5, new SubtractWithCarryDirect8(this));
        put("m0", 0xE6, new IncrementCounterTask(this)); put("m1", 0xE6, new IncrementMemory(this));
        put("m0", 0xE7, new StorageAccessor500(this)); put("m1", 0xE7, new ScrollAction(this));
        put("x0", 0xE8, new IncrementDataTask(this)); put("x1", 0xE8, new IncrementCounter(this));
        put("m0", 0xE9, new ValueStorerE2(this)); put("m1", 0xE9, new SubtractWithCarryImmediate8(this));
        put("all", 0xEA, new CpuRefreshAction(this));
        put("all", 0xEB, new CpuByteSwapAction(this));
        put("x0", 0xEC, new WriteRegisterAction(this)); put("x1", 0xEC, new StoreXTask(this));
        put("m0", 0xED, new StorageAccessor200(this)); put("m1", 0xED, new SubtractWithCarryAbsolute8(this));
        put("m0", 0xEE, new CpuPostIncrementAction(this)); put("m1", 0xEE, new IncrementMemoryTask(this));
        put("m0", 0xEF, new StorageAccessor300(this)); put("m1", 0xEF, new SubtractWithCarryLong8(this));
        put("all", 0xF0, new ArithmeticTask(this));
        put("m0", 0xF1, new StorageAccessor700(this)); put("m1", 0xF1, new SubtractWithCarryDirectIndirectY8(this));
        put("m0", 0xF2, new SpriteAddressAction(this)); put("m1", 0xF2, new LoadTask(this));
        put("m0", 0xF3, new SubtractWithCarryStackRelativeIndirectY16(this));
        put("m1", 0xF3, new SubtractWithCarryStackRelativeIndirectY8(this));
        put("all", 0xF4, new CpuReadBackAction(this));
        put("m0", 0xF5, new OamReadAction(this)); put("m1", 0xF5, new SubtractWithCarryDirectX8(this));
        put("m0", 0xF6, new CpuIncrementAction(this)); put("m1", 0xF6, new IncrementAccumulatorTask(this));
        put("m0", 0xF7, new SubtractWithCarryDirectIndirectLongY16(this)); put("m1", 0xF7, new SubtractWithCarryDirectIndirectLongY8(this));
        put("all", 0xF8, new SetDecimalFlag(this));
        put("m0", 0xF9, new SpriteWriteAction(this)); put("m1", 0xF9, new SubtractWithCarryAbsoluteY8(this));
        put("x0", 0xFA, new PullIndexX16(this)); put("x1", 0xFA, new LoadXTask(this));
        put("all", 0xFB, new CpuPageSwapAction(this));
        put("all", 0xFC, new CpuStackReturnAction(this));
        put("m0", 0xFD, new AttributeWriteAction(this)); put("m1", 0xFD, new WriteFromLatch6Alt(this));
        put("m0", 0xFE, new CpuReadModifyWriteAction(this)); put("m1", 0xFE, new ApuStepIncrement(this));
        put("m0", 0xFF, new DataWriteAction(this)); put("m1", 0xFF, new SubtractWithCarryLongX8(this));
    }

    /** Puts op into the tables of the variant: all, m0, m1, x0, x1, e0 (the four native) or e1 (emulation). */
    private void put(String variant, int opcode, Operation op) {
        // Bit t selects opTables[t]: 0 is emulation, and 1 to 4 are native m0x0, m0x1, m1x0, m1x1,
        // which matches updateMode's index 1 + 2 * M + X. For example m1 is 0b11001: table 0
        // (emulation, where M is 1) plus tables 3 and 4. x1 covers 0, 2 and 4, and e0 the four
        // native tables. Any other string, all included, fills all five.
        int tables = switch (variant) {
            case "m0" -> 0b00110;
            case "m1" -> 0b11001;
            case "x0" -> 0b01010;
            case "x1" -> 0b10101;
            case "e0" -> 0b11110;
            case "e1" -> 0b00001;
            default -> 0b11111;
        };
        for (int t = 0; t < 5; t++) {
            if ((tables >> t & 1) != 0) {
                this.opTables[t][opcode] = op;
            }
        }
    }

    /** Three-letter mnemonics by opcode. */
    private static final String MNEMONICS =
            "BRKORACOPORATSBORAASLORAPHPORAASLPHDTSBORAASLORABPLORAORAORATRBORAASLORACLCORAINCTCSTRBORAASLORA"
            + "JSRANDJSLANDBITANDROLANDPLPANDROLPLDBITANDROLANDBMIANDANDANDBITANDROLANDSECANDDECTSCBITANDROLAND"
            + "RTIEORWDMEORMVPEORLSREORPHAEORLSRPHKJMPEORLSREORBVCEOREOREORMVNEORLSREORCLIEORPHYTCDJMLEORLSREOR"
            + "RTSADCPERADCSTZADCRORADCPLAADCRORRTLJMPADCRORADCBVSADCADCADCSTZADCRORADCSEIADCPLYTDCJMPADCRORADC"
            + "BRASTABRLSTASTYSTASTXSTADEYBITTXAPHBSTYSTASTXSTABCCSTASTASTASTYSTASTXSTATYASTATXSTXYSTZSTASTZSTA"
            + "LDYLDALDXLDALDYLDALDXLDATAYLDATAXPLBLDYLDALDXLDABCSLDALDALDALDYLDALDXLDACLVLDATSXTYXLDYLDALDXLDA"
            + "CPYCMPREPCMPCPYCMPDECCMPINYCMPDEXWAICPYCMPDECCMPBNECMPCMPCMPPEICMPDECCMPCLDCMPPHXSTPJMLCMPDECCMP"
            + "CPXSBCSEPSBCCPXSBCINCSBCINXSBCNOPXBACPXSBCINCSBCBEQSBCSBCSBCPEASBCINCSBCSEDSBCPLXXCEJSRSBCINCSBC";
    /** Operand bytes by mode code 0 to 26 (an op's cycles field); codes -1 and -2 follow M and X. */
    private static final String OPERAND_BYTES = "000122222223311111111120112";
    /** Operand layout by mode code + 2. */
    private static final String[] OPERAND_FORMATS = {"#$%s", "#$%s", "", "", "A", "#$%s", "#$%s", "$%s", "$%s,X", "$%s,Y",
            "($%s)", "[$%s]", "($%s,X)", "$%s", "$%s,X", "$%s", "$%s,X", "$%s,Y", "($%s)", "[$%s]", "($%s,X)", "($%s),Y",
            "[$%s],Y", "$%s", "$%s", "", "$%s,S", "($%s,S),Y", "$%s"};

    @Override
    public String getTitle() {
        return "CPU";
    }

    /**
     * Every register editor apart from P; getFlagEditors offers only E.
     */
    @Override
    public RegisterEditor[] getRegisterEditors() {
        return new RegisterEditor[] {new AccumulatorRegister(this), new IndexXRegister(this), new IndexYRegister(this),
                new StackPointerRegister(this), new DirectPageRegister(this), new DataBankRegister(this),
                new ProgramBankRegister(this), new ProgramCounterRegister(this)};
    }

    @Override
    public FlagEditor[] getFlagEditors() {
        return new FlagEditor[] {new EmulationFlag(this)};
    }

    /** Side-effect-free read of a program-bank byte for the debugger; 0 where nothing is mapped. */
    private int peekProgram(int offset) {
        // readValue gives -1 for unmapped and -2 for registers; Math.max turns both into 0 so the
        // disassembly never shows a negative byte. The offset wraps to 16 bits, so an operand past
        // FFFF is read from the start of the same bank.
        return Math.max(0, this.readValue(this.programBank << 16 | offset & 0xFFFF));
    }

    /** Operand bytes of an opcode in the current mode; BRK and COP carry a signature byte. */
    private int operandLength(int opcode) {
        // The op's cycles field is its mode code. -1 follows M and -2 follows X: 1 byte when the
        // flag is set, else 2, so CMP #imm with M clear reads two operand bytes.
        int code = this.ops[opcode].cycles;
        if (code < 0) {
            return (code == -1 ? this.shortAccumulator : this.shortIndex) ? 1 : 2;
        }
        // BRK (00) and COP (02) always report 1, whatever their mode code holds; otherwise the
        // digit at the code's position in OPERAND_BYTES, so code 19, as in
        // CompareDirectIndirectY16, gives 1.
        return opcode == 0x00 || opcode == 0x02 ? 1 : OPERAND_BYTES.charAt(code) - '0';
    }

    /** Address, bytes and disassembly of the instruction about to run. */
    @Override
    public String getDebugName() {
        int pc = this.programCounter;
        int opcode = this.peekProgram(pc);
        int length = this.operandLength(opcode);
        StringBuilder bytes = new StringBuilder(String.format("%02X:%04X  %02X", this.programBank, pc, opcode));
        int operand = 0;
        // Operand bytes are little-endian: bytes 34 12 after the opcode give operand 0x1234.
        for (int i = 0; i < length; i++) {
            int value = this.peekProgram(pc + 1 + i);
            operand |= value << 8 * i;
            bytes.append(String.format(" %02X", value));
        }
        int code = this.ops[opcode].cycles;
        // Mode 21 is an 8-bit relative branch shown as its target pc + 2 + signed offset, so
        // offset F0 at pc 8000 shows 7FF2. Mode 22 adds the 16-bit offset to pc + 3, wrapping:
        // FFFD at 8000 shows 8000. Mode 26 prints the second byte before the first.
        String value = switch (code) {
            case 21 -> String.format("%04X", pc + 2 + (byte) operand & 0xFFFF);
            case 22 -> String.format("%04X", pc + 3 + operand & 0xFFFF);
            case 26 -> String.format("%02X,$%02X", operand >> 8, operand & 0xFF);
            default -> length == 0 ? "" : String.format("%0" + 2 * length + "X", operand);
        };
        // The bytes column is padded to 22 characters; the mnemonic is the three letters at 3 *
        // opcode in MNEMONICS, and the layout is OPERAND_FORMATS[code + 2] because mode codes
        // start at -2.
        return String.format("%-22s%s %s", bytes, MNEMONICS.substring(3 * opcode, 3 * opcode + 3),
                String.format(OPERAND_FORMATS[code + 2], value));
    }

    /** Registers, then the flags NVMXDIZC (upper case when set) and E. */
    @Override
    public String getDebugDetail() {
        // The array follows the letter order NVMXDIZC; with only M and carry set the text is
        // nvMxdizC.
        boolean[] set = {this.isNegative(), this.overflow, this.shortAccumulator, this.shortIndex, this.decimal,
                this.irqDisable, this.isZero(), this.carry};
        StringBuilder flags = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            flags.append((set[i] ? "NVMXDIZC" : "nvmxdizc").charAt(i));
        }
        return String.format("A:%04X X:%04X Y:%04X S:%04X D:%04X DB:%02X P:%s E:%d", this.accumulator, this.indexX,
                this.indexY, this.stackPointer, this.directPage, this.dataBank, flags, this.emulationMode ? 1 : 0);
    }

    /** Breakpoints are 24-bit addresses. */
    @Override
    public int getDefaultValue() {
        return 24;
    }

    /** Step over: the address after the instruction about to run, in the program bank. */
    @Override
    protected int computeBreakValue() {
        // Adds 1 for the opcode plus the operand length, wrapping in the same bank: a three-byte
        // instruction at 00:FFFE breaks at 00:0001.
        int pc = this.programCounter;
        return this.programBank << 16 | (pc + 1 + this.operandLength(this.peekProgram(pc)) & 0xFFFF);
    }

    /**
     * Runs after each rebuild of the bank map so that new bank objects are linked too, including
     * the two work-RAM banks it places.
     */
    private void mapWorkRam() {
        this.banks[0x7E] = new WorkRamLowBank(this);
        this.banks[0x7F] = new WorkRamHighBank(this);
        for (int b = 0; b < 256; b++) {
            this.banks[b].next = this.banks[(b + 1) & 0xFF];
        }
    }

    /** Builds the banks for the cartridge's mapping, attaches its SRAM, then resets. */
    void loadRom(RomFile romFile) {
        this.rom = romFile.data;
        this.sram = romFile.sram;
        // Every mapping other than LOROM is treated as HiROM.
        boolean hiRom = romFile.mapping != RomFile.LOROM;
        for (int b = 0; b < 256; b++) {
            // True for 00-3F and 80-BF, which get the system variant; 40-7F and C0-FF get the
            // plain ROM bank.
            boolean system = (b & 0x7F) < 0x40;
            if (hiRom) {
                this.banks[b] = system ? new HiRomSystemBank(this, b) : new HiRomBank(this, b);
            } else {
                this.banks[b] = system ? new LoRomSystemBank(this, b) : new LoRomBank(this, b);
            }
        }
        // Must follow the loop, since it replaces 7E and 7F with work RAM and relinks all 256
        // banks.
        this.mapWorkRam();
        // Last, so the reset vector is read through the new banks.
        this.reset();
    }

    /** ROM byte at an offset into the image, mirrored past its end. */
    int readProgramRom(int offset) {
        // Offsets past the end are first masked to the next power of two at or above the length;
        // if that still lands beyond the end, the part above the largest power of two below the
        // length repeats. With length 0x300000, offset 0x3C0000 masks to 0x3C0000, still past the
        // end, so it becomes 0x200000 + 0x1C0000 % 0x100000 = 0x2C0000.
        int length = this.rom.length;
        // An empty image, as before any loadRom, reads as 0 instead of indexing an empty array.
        if (length == 0) {
            return 0;
        }
        if (offset >= length) {
            offset &= (Integer.highestOneBit(length - 1) << 1) - 1;
            if (offset >= length) {
                int base = Integer.highestOneBit(length);
                offset = base + (offset - base) % (length - base);
            }
        }
        return this.rom[offset] & 0xFF;
    }

    /** Battery RAM byte, masked to its size; 0 without battery RAM. */
    int readSram(int offset) {
        // The mask requires the SRAM length to be a power of two: 8 KiB masks with 0x1FFF, so
        // offset 0x2005 reads byte 5.
        return this.sram == null ? 0 : this.sram[offset & (this.sram.length - 1)] & 0xFF;
    }

    /**
     * Writes with no battery RAM are dropped; otherwise the same masking as readSram.
     */
    void writeSram(int offset, int value) {
        if (this.sram != null) {
            this.sram[offset & (this.sram.length - 1)] = (byte) value;
        }
    }

    /** Side-effect-free read of a 24-bit address for the viewers: -1 unmapped, -2 a register. */
    int readValue(int address) {
        // Bits 16-23 choose the bank and the low 16 bits the offset; higher bits are ignored.
        return this.banks[(address >> 16) & 0xFF].peek(address & 0xFFFF);
    }

    /** Fires the frame events (HDMA, vblank, NMI, IRQ, auto joypad) due by now. */
    private void handleEvents() {
        // nextEvent holds the earliest pending event, so most calls return here; setting it to 0,
        // as restartIrq, updateTiming, loadState and restartFrame do, forces a full recheck.
        if (this.cycles < this.nextEvent) {
            return;
        }
        // restartFrame clears frameBegun, so this block runs once per frame, at the first check
        // after the restart.
        if (!this.frameBegun) {
            // Line 0: RDNMI drops and the enabled HDMA channels load their first table entry.
            this.frameBegun = true;
            this.nmiFlag = false;
            this.hdmaTerminated = 0;
            this.hdmaLine = 0;
            // The IRQ search for the new frame starts from cycle 0.
            this.irqNext = this.nextIrq(0);
            for (int i = 0; i < 8; i++) {
                if ((this.hdmaEnable >> i & 1) != 0) {
                    this.dma[i].start();
                }
            }
        }
        // One HDMA step per visible line, after the line's draw point, so it shows on the next.
        int lines = this.ppu.vblankStartCycle / 1364 - 1;
        while (this.hdmaLine < lines && this.cycles >= this.hdmaLine * 1364 + 1104) {
            for (int i = 0; i < 8; i++) {
                // Enabled channels step unless terminated; the mask is read again for every line,
                // so a bit set during the frame takes effect on the next line.
                if (((this.hdmaEnable & ~this.hdmaTerminated) >> i & 1) != 0) {
                    this.dma[i].stepHdma();
                }
            }
            this.hdmaLine++;
        }
        // RDNMI is raised at every vblank; the NMI is requested only with NMITIMEN bit 7, and the
        // auto-joypad read runs only with bit 0.
        if (!this.vblankDone && this.cycles >= this.ppu.vblankStartCycle) {
            this.vblankDone = true;
            this.nmiFlag = true;
            if ((this.nmitimen & 0x80) != 0) {
                this.nmiPending = true;
            }
            if ((this.nmitimen & 1) != 0) {
                this.readJoypads();
            }
        }
        // The next search starts at cycles + 1, since an H-only IRQ searched from this cycle would
        // find the same position again.
        if (this.cycles >= this.irqNext) {
            this.timeUp = true;
            this.irqLine = true;
            this.irqNext = this.nextIrq(this.cycles + 1);
        }
        int next = this.irqNext;
        if (this.hdmaLine < lines) {
            next = Math.min(next, this.hdmaLine * 1364 + 1104);
        }
        if (!this.vblankDone) {
            next = Math.min(next, this.ppu.vblankStartCycle);
        }
        this.nextEvent = next;
    }

    /**
     * The first H/V IRQ position at or after cycle from, by NMITIMEN bits 4-5: H alone fires on
     * every line, V alone at the start of line V, both at (V, H).
     */
    private int nextIrq(int from) {
        // hTime counts 4 master cycles per step; onLine admits 0-339, so h is at most 1356 and
        // lands inside a 1364-cycle line.
        int h = this.hTime * 4;
        boolean onLine = this.hTime < 340;
        // The frame has 312 lines with palMode, else 262; the 0x1FF that reset leaves in vTime
        // fails both.
        boolean inFrame = this.vTime < (this.ppu.palMode ? 312 : 262);
        int at;
        switch (this.nmitimen >> 4 & 3) {
            case 1:
                if (!onLine) {
                    return Integer.MAX_VALUE;
                }
                // H only: position h on the line holding from, or on the next line once it has
                // passed; hTime 100 from cycle 2000 gives 1364 + 400 = 1764, too early, so 3128.
                at = from / 1364 * 1364 + h;
                return at >= from ? at : at + 1364;
            case 2:
                // V only: the start of line vTime, once per frame, or none once from has passed
                // it.
                at = this.vTime * 1364;
                return inFrame && at >= from ? at : Integer.MAX_VALUE;
            case 3:
                // Both: one point per frame, at h on line vTime, or none if it has passed.
                at = this.vTime * 1364 + h;
                return inFrame && onLine && at >= from ? at : Integer.MAX_VALUE;
            default:
                return Integer.MAX_VALUE;
        }
    }

    /** A changed IRQ setting takes effect from the current position. */
    private void restartIrq() {
        // Searching from the current cycle, not cycles + 1, lets a position equal to now fire;
        // nextEvent 0 makes the next handleEvents rebuild the schedule.
        this.irqNext = this.nextIrq(this.cycles);
        this.nextEvent = 0;
    }

    /** Strobes both ports and shifts 16 bits out of each, the first bit ending up in bit 15. */
    private void readJoypads() {
        this.controllers.setEnabled(true);
        this.controllers.setEnabled(false);
        int word1 = 0;
        int word2 = 0;
        for (int i = 0; i < 16; i++) {
            // Only bit 0 of each getValue is kept; a 1 followed by fifteen 0s gives 0x8000.
            word1 = word1 << 1 | this.controllers.first.getValue() & 1;
            word2 = word2 << 1 | this.controllers.second.getValue() & 1;
        }
        this.joypad1 = word1;
        this.joypad2 = word2;
    }

    /** General DMA: the channels run one after another, in units, with the frame events between. */
    private void runDma(int mask) {
        // Channels run in order 0 to 7, only those in mask. addDelay runs once before a channel's
        // first transfer, then transfer repeats until bit i of dmaEnable clears; handleEvents
        // between steps keeps HDMA, vblank and IRQ timing moving during a long transfer.
        this.dmaEnable = mask;
        for (int i = 0; i < 8; i++) {
            if ((mask >> i & 1) != 0) {
                this.dma[i].addDelay();
                while ((this.dmaEnable >> i & 1) != 0) {
                    this.dma[i].transfer();
                    this.handleEvents();
                }
            }
        }
    }

    /** What an unanswered read sees: the last byte the bus carried, mostly the address's high byte. */
    private static int openBus(int address) {
        // A read of the unused register 430C returns 0x43.
        return address >> 8 & 0xFF;
    }

    // Internal cycles: 6 master cycles each, with no bus access.
    void idle() {
        this.cycles += 6;
    }

    void idleCycles(int n) {
        this.cycles += 6 * n;
    }

    // Operand fetch and program flow.
    int fetchByte() {
        // Reads through programBankBus, so setProgramBank must have run first, as reset and
        // loadState do; the PC wraps within the bank.
        int value = this.programBankBus.readRaw(this.programCounter);
        this.programCounter = (this.programCounter + 1) & 0xFFFF;
        return value;
    }

    /**
     * Little-endian: bytes 34 12 give 0x1234.
     */
    int fetchWord() {
        int low = this.fetchByte();
        return low | this.fetchByte() << 8;
    }

    void jumpTo(int pc) {
        this.programCounter = pc & 0xFFFF;
    }

    /**
     * Keeps programBankBus equal to banks[programBank]; assigning programBank directly would leave
     * fetchByte on the old bank.
     */
    void setProgramBank(int b) {
        this.programBank = b & 0xFF;
        this.programBankBus = this.banks[this.programBank];
    }

    /**
     * Keeps dataBankBus equal to banks[dataBank] for the data-bank reads and writes.
     */
    void setDataBank(int b) {
        this.dataBank = b & 0xFF;
        this.dataBankBus = this.banks[this.dataBank];
    }

    MemoryBus bank(int b) {
        return this.banks[b & 0xFF];
    }

    /** Fetches rel8; a taken branch costs a cycle, and one more on a page change in emulation. */
    void branch(boolean taken) {
        // The offset is fetched even when the branch is not taken, so the PC always moves past it.
        // Taken: PC 80FE after the fetch plus offset 5 gives 8103, a page change, which costs a
        // second idle only in emulation mode.
        int offset = (byte) this.fetchByte();
        if (taken) {
            this.idle();
            int target = (this.programCounter + offset) & 0xFFFF;
            if (this.emulationMode && ((target ^ this.programCounter) & 0xFF00) != 0) {
                this.idle();
            }
            this.programCounter = target;
        }
    }

    /** JMP (abs): the 16-bit target is read from bank 0. */
    int readAbsIndirect() {
        return this.banks[0].readWord(this.fetchWord());
    }

    /** JML [abs]: the 24-bit target is read from bank 0. */
    int readAbsIndirectLong() {
        return this.banks[0].readTriple(this.fetchWord());
    }

    /** JSR/JMP (abs,X): the 16-bit target is read from the program bank. */
    int readAbsXIndirect() {
        // The pointer sum wraps to 16 bits and is read from the program bank, not bank 0; the idle
        // is the index cycle.
        int pointer = (this.fetchWord() + this.indexX) & 0xFFFF;
        this.idle();
        return this.programBankBus.readWord(pointer);
    }

    /** BRK and COP, after their signature byte; P is pushed with bit 4 set in emulation. */
    void jumpToVector(int vector) {
        this.enterVector(vector, this.packStatus());
    }

    /** NMI and IRQ: two internal cycles, and P is pushed with bit 4 clear in emulation. */
    private void takeInterrupt(int vector) {
        this.idleCycles(2);
        this.enterVector(vector, this.emulationMode ? this.packStatus() & ~0x10 : this.packStatus());
    }

    private void enterVector(int vector, int status) {
        if (!this.emulationMode) {
            this.push8(this.programBank);
        }
        this.push16(this.programCounter);
        this.push8(status);
        this.irqDisable = true;
        this.decimal = false;
        this.setProgramBank(0);
        this.jumpTo(this.banks[0].readWord(vector));
        this.incrementDepth();
    }

    void waitForInterrupt() {
        this.waiting = true;
    }

    /** Picks the op table for E, M and X; emulation forces M = X = 1 and S into page 1. */
    void updateMode() {
        // Order matters: E forces M and X first, the X test then truncates the index registers,
        // and the table index uses the final flags. Natively the index is 1 + 2 * M + X, so M = 1,
        // X = 0 selects table 3 (m1x0).
        if (this.emulationMode) {
            this.shortAccumulator = true;
            this.shortIndex = true;
            // Keeps S's low byte: 0x1234 becomes 0x134.
            this.stackPointer = 0x100 | (this.stackPointer & 0xFF);
        }
        if (this.shortIndex) {
            this.indexX &= 0xFF;
            this.indexY &= 0xFF;
        }
        this.ops = this.opTables[this.emulationMode ? 0 : 1 + (this.shortAccumulator ? 2 : 0) + (this.shortIndex ? 1 : 0)];
    }

    // Flags and stack.
    boolean isZero() {
        return this.zeroFlag;
    }

    boolean isNegative() {
        return this.negativeFlag;
    }

    void setZeroFlag(boolean z) {
        this.zeroFlag = z;
    }

    void setNegative(boolean n) {
        this.negativeFlag = n;
    }

    /**
     * Only the low 8 bits count, so v may carry higher bits: the difference -1 from compare8 gives
     * N set and Z clear.
     */
    void setNZ8(int v) {
        this.negativeFlag = (v & 0x80) != 0;
        this.zeroFlag = (v & 0xFF) == 0;
    }

    void setNZ16(int v) {
        this.negativeFlag = (v & 0x8000) != 0;
        this.zeroFlag = (v & 0xFFFF) == 0;
    }

    /**
     * Writes, then decrements, so S points at the next free byte. In emulation S wraps within page
     * 1, so a push at 0x100 leaves 0x1FF; natively it wraps at 16 bits.
     */
    void push8(int v) {
        this.banks[0].writeRaw(this.stackPointer, v & 0xFF);
        int s = this.stackPointer - 1;
        this.stackPointer = this.emulationMode ? 0x100 | (s & 0xFF) : s & 0xFFFF;
    }

    /**
     * High byte first, so the low byte ends at the lower address, where pull16 reads it first.
     */
    void push16(int v) {
        this.push8(v >> 8);
        this.push8(v);
    }

    /**
     * Increments before reading, the mirror of push8, with the same page-1 wrap in emulation.
     */
    int pull8() {
        int s = this.stackPointer + 1;
        this.stackPointer = this.emulationMode ? 0x100 | (s & 0xFF) : s & 0xFFFF;
        return this.banks[0].readRaw(this.stackPointer);
    }

    int pull16() {
        int low = this.pull8();
        return low | this.pull8() << 8;
    }

    /** P as N V M X D I Z C; in emulation M and X are 1, so bits 5 and 4 read as set. */
    private int packStatus() {
        // Carry and Z set with 8-bit A and index give 0x20 | 0x10 | 0x02 | 0x01 = 0x33.
        return (this.negativeFlag ? 0x80 : 0) | (this.overflow ? 0x40 : 0) | (this.shortAccumulator ? 0x20 : 0)
                | (this.shortIndex ? 0x10 : 0) | (this.decimal ? 0x08 : 0) | (this.irqDisable ? 0x04 : 0)
                | (this.zeroFlag ? 0x02 : 0) | (this.carry ? 0x01 : 0);
    }

    void pushStatus() {
        this.push8(this.packStatus());
    }

    void pullStatus() {
        this.setStatus(this.pull8());
    }

    /**
     * Loading P can change M and X, so updateMode runs last; in emulation it sets M and X back to
     * 1, so a pulled P cannot clear them there.
     */
    private void setStatus(int p) {
        this.negativeFlag = (p & 0x80) != 0;
        this.overflow = (p & 0x40) != 0;
        this.shortAccumulator = (p & 0x20) != 0;
        this.shortIndex = (p & 0x10) != 0;
        this.decimal = (p & 0x08) != 0;
        this.irqDisable = (p & 0x04) != 0;
        this.zeroFlag = (p & 0x02) != 0;
        this.carry = (p & 0x01) != 0;
        this.updateMode();
    }

    // Effective addresses. Data-bank offsets may pass 0xFFFF into the next bank; direct-page
    // and stack addresses stay in bank 0.
    int addrAbs() {
        return this.fetchWord();
    }

    int addrAbsX() {
        // The sum is not wrapped, so it may pass 0xFFFF, and the idle is always charged, unlike
        // addIndex.
        int address = this.fetchWord() + this.indexX;
        this.idle();
        return address;
    }

    int addrDp() {
        // A nonzero low byte in D costs one idle: D = 0x0100 costs nothing, D = 0x0101 costs 6
        // master cycles; the sum wraps inside bank 0.
        int offset = this.fetchByte();
        if ((this.directPage & 0xFF) != 0) {
            this.idle();
        }
        return (this.directPage + offset) & 0xFFFF;
    }

    int addrDpX() {
        return this.addrDpIndexed(this.indexX);
    }

    /** dp,X and dp,Y: in emulation with the low byte of D zero the sum wraps inside the page. */
    private int addrDpIndexed(int index) {
        // In emulation with D = 0, operand 0xF0 and X = 0x20 give 0x0010, not 0x0110.
        int address = this.addrDp();
        this.idle();
        if (this.emulationMode && (this.directPage & 0xFF) == 0) {
            return (this.directPage & 0xFF00) | ((address + index) & 0xFF);
        }
        return (address + index) & 0xFFFF;
    }

    /** An index costs a cycle on writes, with 16-bit indexes, or when it crosses a page. */
    private int addIndex(int base, int index, boolean write) {
        // The sum is left unwrapped, so a data-bank access may reach the next bank. On a read with
        // 8-bit index, base 0x12F0 plus 0x20 gives 0x1310, a page cross that costs an idle; 0x1200
        // plus 0x20 costs none.
        int address = base + index;
        if (write || !this.shortIndex || ((base ^ address) & 0xFF00) != 0) {
            this.idle();
        }
        return address;
    }

    /** A 16-bit pointer on the direct page; it wraps inside the page in emulation when D's low byte is zero. */
    private int readDirectPointer(int address) {
        // In emulation with D = 0, a pointer at 0x00FF takes its low byte from 0x00FF and its high
        // byte from 0x0000, not 0x0100.
        if (this.emulationMode && (this.directPage & 0xFF) == 0) {
            return this.banks[0].readRaw(address) | this.banks[0].readRaw((address & 0xFF00) | ((address + 1) & 0xFF)) << 8;
        }
        return this.banks[0].readWord(address);
    }

    private int addrLong() {
        // Three bytes, low to high: 56 34 12 give 0x123456.
        int address = this.fetchWord();
        return address | this.fetchByte() << 16;
    }

    private int addrDpInd() {
        return this.readDirectPointer(this.addrDp());
    }

    private int addrDpXInd() {
        return this.readDirectPointer(this.addrDpX());
    }

    private int addrDpIndLong() {
        // The three-byte pointer comes from bank 0 through readTriple, without the emulation page
        // wrap that readDirectPointer applies.
        return this.banks[0].readTriple(this.addrDp());
    }

    private int addrSr() {
        // S plus an unsigned operand byte, wrapped to 16 bits and always in bank 0, with one idle.
        int address = (this.stackPointer + this.fetchByte()) & 0xFFFF;
        this.idle();
        return address;
    }

    private int addrSrIndY() {
        // The pointer is read from bank 0, then Y is added without wrapping, so the data-bank
        // access can pass into the next bank; two idles in all, one here and one in addrSr.
        int pointer = this.banks[0].readWord(this.addrSr());
        this.idle();
        return pointer + this.indexY;
    }

    int readDataAt8(int off) {
        return this.dataBankBus.readByte(off);
    }

    int readDataAt16(int off) {
        return this.dataBankBus.readWordFull(off);
    }

    void writeDataAt8(int off, int v) {
        this.dataBankBus.writeByte(off, v & 0xFF);
    }

    void writeDataAt16(int off, int v) {
        this.dataBankBus.writeWordBank(off, v & 0xFFFF);
    }

    int readDirectAt8(int a) {
        return this.banks[0].readRaw(a & 0xFFFF);
    }

    int readDirectAt16(int a) {
        return this.banks[0].readWord(a & 0xFFFF);
    }

    void writeDirectAt8(int a, int v) {
        this.banks[0].writeRaw(a & 0xFFFF, v & 0xFF);
    }

    void writeDirectAt16(int a, int v) {
        this.banks[0].writeWord(a & 0xFFFF, v & 0xFFFF);
    }

    /** A 24-bit address; a word's second byte carries into the next bank. */
    private int readLongAt8(int a) {
        return this.banks[(a >> 16) & 0xFF].readRaw(a & 0xFFFF);
    }

    private int readLongAt16(int a) {
        // The high byte is read at a + 1 with its own bank lookup, so 0x12FFFF takes its high byte
        // from 0x130000.
        return this.readLongAt8(a) | this.readLongAt8(a + 1) << 8;
    }

    private void writeLongAt8(int a, int v) {
        this.banks[(a >> 16) & 0xFF].writeRaw(a & 0xFFFF, v & 0xFF);
    }

    private void writeLongAt16(int a, int v) {
        // The low byte is written first, then the high byte at a + 1, which may be in the next
        // bank.
        this.writeLongAt8(a, v);
        this.writeLongAt8(a + 1, v >> 8);
    }

    // Operand readers and stores, one per addressing mode and width.
    int readAbs8() {
        return this.readDataAt8(this.fetchWord());
    }

    int readAbs16() {
        return this.readDataAt16(this.fetchWord());
    }

    void storeAbs8(int v) {
        this.writeDataAt8(this.fetchWord(), v);
    }

    void storeAbs16(int v) {
        this.writeDataAt16(this.fetchWord(), v);
    }

    int readAbsX8() {
        return this.readDataAt8(this.addIndex(this.fetchWord(), this.indexX, false));
    }

    int readAbsX16() {
        return this.readDataAt16(this.addIndex(this.fetchWord(), this.indexX, false));
    }

    void storeAbsX8(int v) {
        this.writeDataAt8(this.addIndex(this.fetchWord(), this.indexX, true), v);
    }

    void storeAbsX16(int v) {
        this.writeDataAt16(this.addIndex(this.fetchWord(), this.indexX, true), v);
    }

    int readAbsY8() {
        return this.readDataAt8(this.addIndex(this.fetchWord(), this.indexY, false));
    }

    int readAbsY16() {
        return this.readDataAt16(this.addIndex(this.fetchWord(), this.indexY, false));
    }

    void storeAbsY8(int v) {
        this.writeDataAt8(this.addIndex(this.fetchWord(), this.indexY, true), v);
    }

    void storeAbsY16(int v) {
        this.writeDataAt16(this.addIndex(this.fetchWord(), this.indexY, true), v);
    }

    int readLong8() {
        return this.readLongAt8(this.addrLong());
    }

    int readLong16() {
        return this.readLongAt16(this.addrLong());
    }

    void storeLong8(int v) {
        this.writeLongAt8(this.addrLong(), v);
    }

    void storeLong16(int v) {
        this.writeLongAt16(this.addrLong(), v);
    }

    int readLongX8() {
        // X is added to the full 24-bit address, so the sum may move into the next bank, and bank
        // FF wraps to 00 through the & 0xFF in readLongAt8.
        return this.readLongAt8(this.addrLong() + this.indexX);
    }

    int readLongX16() {
        return this.readLongAt16(this.addrLong() + this.indexX);
    }

    void storeLongX8(int v) {
        this.writeLongAt8(this.addrLong() + this.indexX, v);
    }

    void storeLongX16(int v) {
        this.writeLongAt16(this.addrLong() + this.indexX, v);
    }

    int readDp8() {
        return this.readDirectAt8(this.addrDp());
    }

    int readDp16() {
        return this.readDirectAt16(this.addrDp());
    }

    void storeDp8(int v) {
        this.writeDirectAt8(this.addrDp(), v);
    }

    void storeDp16(int v) {
        this.writeDirectAt16(this.addrDp(), v);
    }

    int readDpX8() {
        return this.readDirectAt8(this.addrDpX());
    }

    int readDpX16() {
        return this.readDirectAt16(this.addrDpX());
    }

    void storeDpX8(int v) {
        this.writeDirectAt8(this.addrDpX(), v);
    }

    void storeDpX16(int v) {
        this.writeDirectAt16(this.addrDpX(), v);
    }

    int readDpY8() {
        return this.readDirectAt8(this.addrDpIndexed(this.indexY));
    }

    int readDpY16() {
        return this.readDirectAt16(this.addrDpIndexed(this.indexY));
    }

    void storeDpY8(int v) {
        this.writeDirectAt8(this.addrDpIndexed(this.indexY), v);
    }

    void storeDpY16(int v) {
        this.writeDirectAt16(this.addrDpIndexed(this.indexY), v);
    }

    int readDpInd8() {
        return this.readDataAt8(this.addrDpInd());
    }

    int readDpInd16() {
        return this.readDataAt16(this.addrDpInd());
    }

    void storeDpInd8(int v) {
        this.writeDataAt8(this.addrDpInd(), v);
    }

    void storeDpInd16(int v) {
        this.writeDataAt16(this.addrDpInd(), v);
    }

    int readDpIndLong8() {
        return this.readLongAt8(this.addrDpIndLong());
    }

    int readDpIndLong16() {
        return this.readLongAt16(this.addrDpIndLong());
    }

    void storeDpIndLong8(int v) {
        this.writeLongAt8(this.addrDpIndLong(), v);
    }

    void storeDpIndLong16(int v) {
        this.writeLongAt16(this.addrDpIndLong(), v);
    }

    int readDpXInd8() {
        return this.readDataAt8(this.addrDpXInd());
    }

    int readDpXInd16() {
        return this.readDataAt16(this.addrDpXInd());
    }

    void storeDpXInd8(int v) {
        this.writeDataAt8(this.addrDpXInd(), v);
    }

    void storeDpXInd16(int v) {
        this.writeDataAt16(this.addrDpXInd(), v);
    }

    int readDpIndY8() {
        // Y is added to the 16-bit pointer through addIndex, which charges an idle on a page cross
        // or with a 16-bit index.
        return this.readDataAt8(this.addIndex(this.addrDpInd(), this.indexY, false));
    }

    int readDpIndY16() {
        return this.readDataAt16(this.addIndex(this.addrDpInd(), this.indexY, false));
    }

    void storeDpIndY8(int v) {
        // A write always pays the index cycle, since addIndex is called with write true.
        this.writeDataAt8(this.addIndex(this.addrDpInd(), this.indexY, true), v);
    }

    void storeDpIndY16(int v) {
        this.writeDataAt16(this.addIndex(this.addrDpInd(), this.indexY, true), v);
    }

    int readDpIndLongY8() {
        // Y is added to the 24-bit pointer with no extra cycle, unlike the (dp),Y forms.
        return this.readLongAt8(this.addrDpIndLong() + this.indexY);
    }

    int readDpIndLongY16() {
        return this.readLongAt16(this.addrDpIndLong() + this.indexY);
    }

    void storeDpIndLongY8(int v) {
        this.writeLongAt8(this.addrDpIndLong() + this.indexY, v);
    }

    void storeDpIndLongY16(int v) {
        this.writeLongAt16(this.addrDpIndLong() + this.indexY, v);
    }

    int readSr8() {
        return this.readDirectAt8(this.addrSr());
    }

    int readSr16() {
        return this.readDirectAt16(this.addrSr());
    }

    void storeSr8(int v) {
        this.writeDirectAt8(this.addrSr(), v);
    }

    void storeSr16(int v) {
        this.writeDirectAt16(this.addrSr(), v);
    }

    int readSrIndY8() {
        return this.readDataAt8(this.addrSrIndY());
    }

    int readSrIndY16() {
        return this.readDataAt16(this.addrSrIndY());
    }

    void storeSrIndY8(int v) {
        this.writeDataAt8(this.addrSrIndY(), v);
    }

    void storeSrIndY16(int v) {
        this.writeDataAt16(this.addrSrIndY(), v);
    }

    // Accumulator operations; the 8-bit forms keep the high byte of A.
    void ora8(int v) {
        // Passes the whole OR result; lda8 keeps only its low byte and the old high byte of A.
        this.lda8(this.accumulator | v);
    }

    void ora16(int v) {
        this.lda16(this.accumulator | v);
    }

    void and8(int v) {
        this.lda8(this.accumulator & v);
    }

    void and16(int v) {
        this.lda16(this.accumulator & v);
    }

    void eor8(int v) {
        this.lda8(this.accumulator ^ v);
    }

    void eor16(int v) {
        this.lda16(this.accumulator ^ v);
    }

    void lda8(int v) {
        // A = 0x12FF loaded with v = 0x34 gives 0x1234, with N and Z taken from 0x34 alone.
        this.accumulator = (this.accumulator & 0xFF00) | (v & 0xFF);
        this.setNZ8(v);
    }

    void lda16(int v) {
        this.accumulator = v & 0xFFFF;
        this.setNZ16(v);
    }

    void adc8(int v) {
        this.lda8(this.sum(this.accumulator & 0xFF, v & 0xFF, 8, false));
    }

    void adc16(int v) {
        this.lda16(this.sum(this.accumulator, v & 0xFFFF, 16, false));
    }

    void sbc8(int v) {
        // Subtraction runs as a + ~v + C: with C set, 0x50 - 0x10 is 0x50 + 0xEF + 1 = 0x140, so
        // the result is 0x40 and C stays set, meaning no borrow.
        this.lda8(this.sum(this.accumulator & 0xFF, ~v & 0xFF, 8, true));
    }

    void sbc16(int v) {
        this.lda16(this.sum(this.accumulator & 0xFFFF, ~v & 0xFFFF, 16, true));
    }

    /**
     * a + v + C over 8 or 16 bits, setting C and V; SBC passes the complement of its operand. In
     * decimal mode each digit is adjusted and V comes from the sum before the top digit's
     * adjustment.
     */
    private int sum(int a, int v, int width, boolean subtract) {
        int sign = 1 << (width - 1);
        int c = this.carry ? 1 : 0;
        if (!this.decimal) {
            int result = a + v + c;
            // V is set when both operands share a sign and the result's sign differs: 8-bit 0x50 +
            // 0x50 = 0xA0 sets V and clears C.
            this.overflow = (~(a ^ v) & (a ^ result) & sign) != 0;
            this.carry = result >> width != 0;
            return result & ((1 << width) - 1);
        }
        int result = 0;
        // Digits are added 4 bits at a time with the carry passed between them. 0x19 + 0x28 with C
        // clear: the low digit 9 + 8 = 17 > 9 becomes 23, carry 1, digit 7; the high digit 1 + 2 +
        // 1 = 4; the result is 0x47. Subtraction subtracts 6 from a digit that gave no carry: 0x42
        // - 0x15 with C set gives 0x27 with C set.
        for (int shift = 0; shift < width; shift += 4) {
            int digit = ((a >> shift) & 0xF) + ((v >> shift) & 0xF) + c;
            if (shift == width - 4) {
                this.overflow = (~(a ^ v) & (a ^ (result | digit << shift)) & sign) != 0;
            }
            if (subtract) {
                c = digit > 0xF ? 1 : 0;
                if (c == 0) {
                    // A digit that goes negative here is cut to its low nibble by the & 0xF below.
                    digit -= 6;
                }
            } else {
                if (digit > 9) {
                    digit += 6;
                }
                c = digit > 0xF ? 1 : 0;
            }
            result |= (digit & 0xF) << shift;
        }
        this.carry = c != 0;
        return result;
    }

    void cmp8(int v) {
        this.compare8(this.accumulator, v);
    }

    void cmp16(int v) {
        this.compare16(this.accumulator, v);
    }

    void compare8(int reg, int v) {
        // C means no borrow (reg at least v), and the register is not written: 0x10 against 0x20
        // gives -0x10, so C is clear, N is set from bit 7 and Z is clear.
        int result = (reg & 0xFF) - (v & 0xFF);
        this.carry = result >= 0;
        this.setNZ8(result);
    }

    void compare16(int reg, int v) {
        int result = (reg & 0xFFFF) - (v & 0xFFFF);
        this.carry = result >= 0;
        this.setNZ16(result);
    }

    void bit8(int v) {
        // N and V come from the operand alone, Z from its AND with A; A is not changed.
        this.negativeFlag = (v & 0x80) != 0;
        this.overflow = (v & 0x40) != 0;
        this.zeroFlag = (this.accumulator & v & 0xFF) == 0;
    }

    void bit16(int v) {
        this.negativeFlag = (v & 0x8000) != 0;
        this.overflow = (v & 0x4000) != 0;
        this.zeroFlag = (this.accumulator & v & 0xFFFF) == 0;
    }

    // Shifts and rotates return the result and set N, Z and C.
    int asl8(int v) {
        // C takes the bit shifted out, read before v is shifted.
        this.carry = (v & 0x80) != 0;
        v = (v << 1) & 0xFF;
        this.setNZ8(v);
        return v;
    }

    int asl16(int v) {
        this.carry = (v & 0x8000) != 0;
        v = (v << 1) & 0xFFFF;
        this.setNZ16(v);
        return v;
    }

    int lsr8(int v) {
        this.carry = (v & 1) != 0;
        v = (v & 0xFF) >> 1;
        this.setNZ8(v);
        return v;
    }

    int lsr16(int v) {
        this.carry = (v & 1) != 0;
        v = (v & 0xFFFF) >> 1;
        this.setNZ16(v);
        return v;
    }

    int rol8(int v) {
        // The old C goes into bit 0 before C is replaced, so the order of these lines matters: v =
        // 0x81 with C set gives 0x03 with C set.
        int result = ((v << 1) | (this.carry ? 1 : 0)) & 0xFF;
        this.carry = (v & 0x80) != 0;
        this.setNZ8(result);
        return result;
    }

    int rol16(int v) {
        int result = ((v << 1) | (this.carry ? 1 : 0)) & 0xFFFF;
        this.carry = (v & 0x8000) != 0;
        this.setNZ16(result);
        return result;
    }

    int ror8(int v) {
        // The old C goes into bit 7: v = 0x01 with C clear gives 0x00, with Z and C set.
        int result = ((v & 0xFF) >> 1) | (this.carry ? 0x80 : 0);
        this.carry = (v & 1) != 0;
        this.setNZ8(result);
        return result;
    }

    int ror16(int v) {
        int result = ((v & 0xFFFF) >> 1) | (this.carry ? 0x8000 : 0);
        this.carry = (v & 1) != 0;
        this.setNZ16(result);
        return result;
    }

    /** B-bus read: PPU 2134-213F, the APU ports, the WRAM port; open bus elsewhere. No cycles. */
    int readBusRegister(int address) {
        if (address >= 0x2134 && address <= 0x213F) {
            return this.ppu.readRegister(address, this.cycles);
        }
        if (address >= 0x2140 && address <= 0x217F) {
            // runCycles brings the APU to this CPU's current cycle before the port is read;
            // address & 3 folds 2140-217F onto four ports, so 2144 reads port 0.
            this.apu.runCycles(this.cycles);
            return this.apu.readPort(address & 3);
        }
        if (address == 0x2180) {
            // Reads and writes at 2180 both advance wramAddress, wrapping from 0x1FFFF to 0.
            int value = this.ram[this.wramAddress] & 0xFF;
            this.wramAddress = (this.wramAddress + 1) & 0x1FFFF;
            return value;
        }
        return openBus(address);
    }

    /** B-bus write: PPU 2100-2133, the APU ports, the WRAM port and its address. */
    void writeBusRegister(int address, int value) {
        if (address >= 0x2100 && address <= 0x2133) {
            this.ppu.writeRegister(address, value, this.cycles);
        } else if (address >= 0x2140 && address <= 0x217F) {
            this.apu.runCycles(this.cycles);
            this.apu.writePort(address & 3, value);
        } else if (address == 0x2180) {
            this.ram[this.wramAddress] = (byte) value;
            this.wramAddress = (this.wramAddress + 1) & 0x1FFFF;
        } else if (address == 0x2181) {
            // Each of 2181-2183 replaces one part of the address, and 2183 keeps only bit 0, so
            // writing 0x7F there sets bit 16; the result always stays under 0x20000.
            this.wramAddress = this.wramAddress & 0x1FF00 | value;
        } else if (address == 0x2182) {
            this.wramAddress = this.wramAddress & 0x100FF | value << 8;
        } else if (address == 0x2183) {
            this.wramAddress = this.wramAddress & 0xFFFF | (value & 1) << 16;
        }
    }

    /** CPU I/O read: the joypad ports, 4210-421F and the DMA channel registers. */
    int readIoRegister(int address) {
        int open = openBus(address);
        switch (address) {
            case 0x4016:
                // 4016 keeps the top six open-bus bits; 4017 also forces bits 2-4 to 1.
                return open & 0xFC | this.controllers.first.getValue() & 1;
            case 0x4017:
                return open & 0xE0 | 0x1C | this.controllers.second.getValue() & 1;
            case 0x4210: {
                // Reading clears the flag, so a second read in the same vblank returns bit 7
                // clear; bit 1 is always set.
                int value = (this.nmiFlag ? 0x80 : 0) | open & 0x70 | 0x02;
                this.nmiFlag = false;
                return value;
            }
            case 0x4211: {
                // Reading also drops irqLine, which is how an IRQ is acknowledged.
                int value = (this.timeUp ? 0x80 : 0) | open & 0x7F;
                this.timeUp = false;
                this.irqLine = false;
                return value;
            }
            case 0x4212: {
                int vblank = this.ppu.vblankStartCycle;
                int dot = this.cycles % 1364;
                // Bit 7 is the PPU's vblank, bit 6 is set when the line position is at least 1096
                // or below 4, and bit 0 during the three lines from vblank start while auto-joypad
                // (NMITIMEN bit 0) is on.
                boolean joypadBusy = (this.nmitimen & 1) != 0 && this.cycles >= vblank && this.cycles < vblank + 3 * 1364;
                return (this.ppu.isInVBlank(this.cycles) ? 0x80 : 0) | (dot >= 1096 || dot < 4 ? 0x40 : 0)
                        | open & 0x3E | (joypadBusy ? 1 : 0);
            }
            case 0x4213:
                return this.wrio;
            case 0x4214:
                return this.quotient & 0xFF;
            case 0x4215:
                return this.quotient >> 8 & 0xFF;
            case 0x4216:
                return this.product & 0xFF;
            case 0x4217:
                return this.product >> 8 & 0xFF;
            case 0x4218:
                return this.joypad1 & 0xFF;
            case 0x4219:
                // The joypad words are 16 bits, so the shift needs no mask.
                return this.joypad1 >> 8;
            case 0x421A:
                return this.joypad2 & 0xFF;
            case 0x421B:
                return this.joypad2 >> 8;
            case 0x421C: case 0x421D: case 0x421E: case 0x421F:
                return 0;
        }
        if (address >= 0x4300 && address <= 0x437F) {
            // The channel comes from bits 4-6 and the register from bits 0-3: 4325 is channel 2,
            // register 5, the low byte of the count.
            DmaChannel channel = this.dma[address >> 4 & 7];
            switch (address & 0xF) {
                case 0: return channel.control;
                case 1: return channel.busRegister;
                case 2: return channel.address & 0xFF;
                case 3: return channel.address >> 8;
                case 4: return channel.source.size;
                case 5: return channel.count & 0xFF;
                case 6: return channel.count >> 8;
                case 7: return channel.indirectSource.size;
                case 8: return channel.tableAddress & 0xFF;
                case 9: return channel.tableAddress >> 8;
                case 0xA: return channel.lineCounter;
                case 0xB: case 0xF: return channel.transferRegister;
                default: return open;
            }
        }
        return open;
    }

    /** CPU I/O write: the joypad strobe, 4200-420D and the DMA channel registers. */
    void writeIoRegister(int address, int value) {
        switch (address) {
            case 0x4016:
                // Bit 0 drives the controller strobe directly.
                this.controllers.setEnabled((value & 1) != 0);
                return;
            case 0x4200:
                // Enabling the NMI while RDNMI is still set raises it at once.
                if ((value & 0x80) != 0 && (this.nmitimen & 0x80) == 0 && this.nmiFlag) {
                    this.nmiPending = true;
                }
                this.nmitimen = value;
                // Turning off both H and V IRQs (bits 4-5) also drops a pending IRQ; the IRQ
                // search is restarted after every write.
                if ((value & 0x30) == 0) {
                    this.timeUp = false;
                    this.irqLine = false;
                }
                this.restartIrq();
                return;
            case 0x4201:
                // A falling bit 7 latches the beam position, as a read of 2137 does.
                if ((this.wrio & 0x80) != 0 && (value & 0x80) == 0) {
                    this.ppu.readRegister(0x2137, this.cycles);
                }
                this.wrio = value;
                return;
            case 0x4202:
                this.multiplicand = value;
                return;
            case 0x4203:
                // The product is ready at once on the 4203 write: 0xFF * 0xFF = 0xFE01, read back
                // at 4216 and 4217.
                this.product = this.multiplicand * value;
                return;
            case 0x4204:
                this.dividend = this.dividend & 0xFF00 | value;
                return;
            case 0x4205:
                this.dividend = this.dividend & 0xFF | value << 8;
                return;
            case 0x4206:
                // Division by zero gives quotient 0xFFFF and the dividend as remainder; otherwise
                // 1000 / 7 gives 142, remainder 6.
                if (value == 0) {
                    this.quotient = 0xFFFF;
                    this.product = this.dividend;
                } else {
                    this.quotient = this.dividend / value;
                    this.product = this.dividend % value;
                }
                return;
            case 0x4207:
                // 4207 sets the low 8 bits of hTime and 4208 bit 8; each write restarts the IRQ
                // search.
                this.hTime = this.hTime & 0x100 | value;
                this.restartIrq();
                return;
            case 0x4208:
                this.hTime = this.hTime & 0xFF | (value & 1) << 8;
                this.restartIrq();
                return;
            case 0x4209:
                this.vTime = this.vTime & 0x100 | value;
                this.restartIrq();
                return;
            case 0x420A:
                this.vTime = this.vTime & 0xFF | (value & 1) << 8;
                this.restartIrq();
                return;
            case 0x420B:
                // A 420B write runs the whole general DMA before the CPU goes on.
                this.runDma(value);
                return;
            case 0x420C:
                this.hdmaEnable = value;
                return;
            case 0x420D:
                // Bit 0 sets period 6 for the ROM banks among 80-FF, otherwise 8.
                for (int b = 0x80; b < 0x100; b++) {
                    if (this.banks[b] instanceof RomBank) {
                        ((RomBank) this.banks[b]).setPeriod((value & 1) != 0 ? 6 : 8);
                    }
                }
                return;
        }
        if (address >= 0x4300 && address <= 0x437F) {
            this.dma[address >> 4 & 7].writeRegister(address & 0xF, value);
        }
    }

    void reset() {
        // Leaves RAM, SRAM and the bank map alone; each DMA channel is reset before the frame
        // restarts.
        this.cycles = 0;
        this.dmaEnable = 0;
        this.hdmaTerminated = 0;
        for (DmaChannel channel : this.dma) {
            channel.reset();
        }
        // The I/O registers at power-on, and a new frame schedule.
        this.nmitimen = 0;
        this.wrio = 0xFF;
        this.multiplicand = 0xFF;
        this.dividend = 0xFFFF;
        this.quotient = 0;
        this.product = 0;
        this.hTime = 0x1FF;
        this.vTime = 0x1FF;
        this.hdmaEnable = 0;
        this.nmiFlag = false;
        this.timeUp = false;
        this.nmiPending = false;
        this.irqLine = false;
        this.joypad1 = 0;
        this.joypad2 = 0;
        this.wramAddress = 0;
        // Every ROM bank returns to period 8.
        for (MemoryBus bank : this.banks) {
            if (bank instanceof RomBank) {
                ((RomBank) bank).setPeriod(8);
            }
        }
        this.restartFrame();
        // The CPU starts in emulation mode with 8-bit registers and IRQs masked, at the reset vector.
        this.waiting = false;
        this.emulationMode = true;
        this.irqDisable = true;
        this.decimal = false;
        this.directPage = 0;
        this.stackPointer = 0x1FF;
        this.setDataBank(0);
        this.setProgramBank(0);
        // Selects the emulation table and forces the 8-bit widths before any op runs.
        this.updateMode();
        // PC comes from 00:FFFC through the current bank map, so loadRom maps its banks before
        // calling here.
        this.jumpTo(this.banks[0].readWord(0xFFFC));
    }

    /**
     * Runs whole instructions until cycles reaches target, so the count can overshoot by up to one
     * instruction's cost, or by a whole DMA.
     */
    void runCycles(int target) {
        while (this.cycles < target) {
            // Events come first, so an NMI or IRQ raised at this cycle is taken before the next
            // opcode.
            this.handleEvents();
            if (this.nmiPending) {
                // The NMI is an edge: taking it clears the request.
                this.nmiPending = false;
                this.waiting = false;
                this.takeInterrupt(this.emulationMode ? 0xFFFA : 0xFFEA);
            } else if (this.irqLine && !this.irqDisable) {
                this.waiting = false;
                this.takeInterrupt(this.emulationMode ? 0xFFFE : 0xFFEE);
            } else if (this.waiting && !this.irqLine) {
                this.idle();
            } else {
                // An IRQ ends WAI even with I set; execution then goes on after the WAI.
                this.waiting = false;
                // The debugger may pause here and change PB:PC before the opcode is fetched.
                if (this.active) {
                    this.checkBreak(this.programBank << 16 | this.programCounter);
                }
                this.ops[this.fetchByte()].execute();
            }
        }
    }

    int getCycles() {
        return this.cycles;
    }

    void adjustCycles(int overrun) {
        this.cycles = overrun;
        this.restartFrame();
    }

    /** The frame events start again from line 0. */
    private void restartFrame() {
        this.frameBegun = false;
        this.vblankDone = false;
        this.irqNext = Integer.MAX_VALUE;
        this.nextEvent = 0;
    }

    /**
     * Restores the CPU side of a savestate. Block layouts (big-endian):
     * RAM: the 128 KiB work RAM. SRA: the cartridge RAM, as long as this cartridge's (may be absent).
     * REG: PB, DB (bytes), then words P (bit 8 = E), A, D, S, X, Y, PC.
     * CPU: ints H (master cycles into the line) and V (line), then a flags byte: bit 0 NMI
     * pending, bit 1 IRQ line, bit 2 waiting for an interrupt.
     * FIL: the register image by absolute address; 4200-420A, 420C, 420D, 2181-2183 and the DMA
     * registers 4300-437F are replayed from it (never 420B, which would start a DMA). The DMA and
     * PPU blocks hold nothing this side needs.
     */
    void loadState(int version, ByteReader cpuBlock, ByteReader regBlock, ByteReader dmaBlock, ByteReader ramBlock,
            ByteReader sramBlock, ByteReader fillBlock, ByteReader ppuBlock) {
        // Order matters: the I/O registers are replayed before the CPU registers and cycle count,
        // and the schedule is rebuilt last, since 4200 and 4207-420A writes call restartIrq with
        // whatever cycles holds at that moment.
        ramBlock.readBytes(this.ram);
        // SRAM is copied only when both the state and the loaded cartridge have it.
        if (sramBlock != null && this.sram != null) {
            sramBlock.readBytes(this.sram);
        }
        for (int address = 0x4200; address <= 0x420D; address++) {
            if (address != 0x420B) {
                this.writeIoRegister(address, fillBlock.peekByte(address));
            }
        }
        for (int address = 0x2181; address <= 0x2183; address++) {
            // Restores the WRAM port address.
            this.writeBusRegister(address, fillBlock.peekByte(address));
        }
        for (int address = 0x4300; address < 0x4380; address++) {
            // All 16 registers of each channel are written from the fill block.
            this.dma[(address >> 4) & 7].writeRegister(address & 0xF, fillBlock.peekByte(address));
        }
        this.setProgramBank(regBlock.readByte());
        this.setDataBank(regBlock.readByte());
        int p = regBlock.readShort();
        // E is bit 8 of the saved P word and is set before setStatus, whose updateMode then
        // applies emulation's forced M and X.
        this.emulationMode = (p & 0x100) != 0;
        this.setStatus(p);
        this.accumulator = regBlock.readShort();
        this.directPage = regBlock.readShort();
        this.stackPointer = regBlock.readShort();
        this.indexX = regBlock.readShort();
        this.indexY = regBlock.readShort();
        // Runs again after S, X and Y are loaded, so the page-1 stack and 8-bit index truncation
        // apply to the restored values.
        this.updateMode();
        this.jumpTo(regBlock.readShort());
        int h = cpuBlock.readInt();
        this.cycles = cpuBlock.readInt() * 1364 + h;
        int flags = cpuBlock.readByte();
        this.nmiPending = (flags & 1) != 0;
        this.irqLine = (flags & 2) != 0;
        this.waiting = (flags & 4) != 0;
        // The frame goes on from the restored position without repeating its earlier events.
        this.frameBegun = true;
        this.vblankDone = this.cycles >= this.ppu.vblankStartCycle;
        // Lines whose HDMA step point (cycle 1104 of the line) has passed are done.
        this.hdmaLine = Math.min((this.cycles + 1364 - 1104) / 1364, this.ppu.vblankStartCycle / 1364 - 1);
        this.irqNext = this.nextIrq(this.cycles);
        // Forces handleEvents to place the next event from the restored position.
        this.nextEvent = 0;
    }

    /** The vblank line moved: the events are placed again at the next check. */
    void updateTiming() {
        this.nextEvent = 0;
    }

    void updateMirroring() {
    }

    void updateBanking() {
    }

    // Static forms called by op classes.
    static int applyAluOp(Cpu c, int v) { return c.ror16(v); }
    /**
     * Thin static wrappers: each calls exactly the instance method in its body and adds nothing,
     * so its effect is that method's, whatever its name.
     */
    static int fetchA(Cpu c) { return c.readSrIndY16(); }
    static int fetchC(Cpu c) { return c.readLong16(); }
    static int fetchD(Cpu c) { return c.readAbsX16(); }
    static int fetchE(Cpu c) { return c.readDpIndLong16(); }
    static int fetchF(Cpu c) { return c.readDpXInd16(); }
    static int fetchG(Cpu c) { return c.readDpIndY16(); }
    static int fetchH(Cpu c) { return c.readDpInd16(); }
    static int fetchI(Cpu c) { return c.readLongX16(); }
    static int fetchJ(Cpu c) { return c.readAbsY16(); }
    static int fetchK(Cpu c) { return c.readDpX16(); }
    static int fetchL(Cpu c) { return c.readSr16(); }
    static int fetchN(Cpu c) { return c.readAbsIndirectLong(); }
    static int fetchO(Cpu c) { return c.pull8(); }
    static int fetchP(Cpu c) { return c.readAbsX8(); }
    static int fetchQ(Cpu c) { return c.readDpIndY8(); }
    static int fetchR(Cpu c) { return c.readLongX8(); }
    static int fetchS(Cpu c) { return c.readDpIndLongY16(); }
    static int fetchT(Cpu c) { return c.readDp8(); }
    static int fetchU(Cpu c) { return c.readSr8(); }
    static int getStoreValue(Cpu c) { return c.readAbs8(); }
    static int getTransferSource(Cpu c) { return c.readDpIndY8(); }
    static int popWord(Cpu c) { return c.pull16(); }
    static void prepareReturn(Cpu c) { c.pullStatus(); }
    static int readAbsoluteX(Cpu c) { return c.readLong8(); }
    static int readAddress(Cpu c) { return c.readDpIndLongY8(); }
    static int readIndexedOperand(Cpu c) { return c.readDpIndLong16(); }
    static int readMemoryOperand(Cpu c) { return c.readSrIndY16(); }
    static int readScroll(Cpu c) { return c.readSrIndY8(); }
    static int readStackOperand(Cpu c) { return c.readDpXInd16(); }
    static int readZeroPage(Cpu c) { return c.readAbs8(); }
    static int rotateValue(Cpu c, int v) { return c.rol8(v); }
    static void setRegisterFlags(Cpu c, int v) { c.ora8(v); }
    static void setValueWithFlags(Cpu c, int v) { c.eor16(v); }
    static void storeA(Cpu c, int v) { c.adc16(v); }
    static void storeB(Cpu c, int v) { c.ora16(v); }
    static void storeC(Cpu c, int v) { c.sbc8(v); }
    static void storeD(Cpu c, int v) { c.lda8(v); }
    static void storeE(Cpu c, int v) { c.cmp8(v); }
    static void storeF(Cpu c, int v) { c.adc16(v); }
    static void storeG(Cpu c, boolean taken) { c.branch(taken); }
    static void storeH(Cpu c, int v) { c.storeDpIndLong8(v); }
    static void subtractWithCarry(Cpu c, int v) { c.sbc8(v); }
    static void writeScroll(Cpu c, int v) { c.and8(v); }
    static void addWithCarry(Cpu c, int v) { c.adc8(v); }
    static void applyOperation(Cpu c, int v) { c.and16(v); }
    static void applyResult(Cpu c, int v) { c.ora8(v); }
    static void compare(Cpu c, int v) { c.eor16(v); }
    static int fetchAbsolute(Cpu c) { return c.readDpX16(); }
    static int fetchAbsoluteX(Cpu c) { return c.readAbs16(); }
    static int fetchAbsoluteY(Cpu c) { return c.readLong16(); }
    static int fetchBranchOffset(Cpu c) { return c.readDpInd8(); }
    static int fetchCompareValue(Cpu c) { return c.readAbsY8(); }
    static int fetchImmediate(Cpu c) { return c.readSrIndY16(); }
    static int fetchIndirectAddress(Cpu c) { return c.addrAbsX(); }
    static int fetchIndirectX(Cpu c) { return c.readAbsX16(); }
    static int fetchIndirectY(Cpu c) { return c.readLongX16(); }
    static int fetchOperand(Cpu c) { return c.readAbsY8(); }
    static int fetchOrValue(Cpu c) { return c.readDpX8(); }
    static int fetchPointer(Cpu c) { return c.addrDpX(); }
    static int fetchPushValue(Cpu c) { return c.readAbs8(); }
    static int fetchStackValue(Cpu c) { return c.readAbsX8(); }
    static int fetchZeroPage(Cpu c) { return c.readDpIndLongY16(); }
    static int fetchZeroPageX(Cpu c) { return c.readAbsY16(); }
    static void loadStatus(Cpu c, int v) { c.storeAbsX8(v); }
    static int popReturnAddress(Cpu c) { return c.readAbsXIndirect(); }
    static int popStackValue(Cpu c) { return c.readDpIndY8(); }
    static void pushByte(Cpu c, int v) { c.storeLongX8(v); }
    static void pushToStack(Cpu c, int v) { c.and8(v); }
    static int readAbsoluteOperand(Cpu c) { return c.readSr16(); }
    static int readDirectOperand(Cpu c) { return c.readAbs16(); }
    static int readImmediateOperand(Cpu c) { return c.readDpIndY16(); }
    static int readIndexedByte(Cpu c, int off) { return c.readDataAt8(off); }
    static int readIndirectX(Cpu c) { return c.readDp8(); }
    static int readIndirectY(Cpu c) { return c.readDpXInd8(); }
    static int readLongOperand(Cpu c) { return c.readLong16(); }
    static int readOperandByte(Cpu c) { return c.pull8(); }
    static int readZeroPageX(Cpu c) { return c.readLongX16(); }
    static void setAccumulator(Cpu c, int v) { c.lda8(v); }
    static void setPulledValue(Cpu c, int v) { c.lda8(v); }
    static void setRegisterValue(Cpu c, int v) { c.storeDp8(v); }
}
