/*
 * Combines the YA word from getYA with the readZeroPageWord operand via addWords, writes the sum
 * back through setYA and charges five cycles.
 */
package selvorio;

final class AddWord extends DualOperation {
    private Cpu2 cpu;

    AddWord(Cpu2 c) {
        cpu = c;
        cycles = 5;
        extraCycles = 15;
    }

    @Override
    public final void execute() {
        // Adds the indexed address word to the word register and stores the sum back.
        cpu.setYA(cpu.addWords(cpu.getYA(), cpu.readZeroPageWord()));
        cpu.addCycles(5);
    }
}
