/**
 * Holds an action index and its label, taken from a fixed six-entry table; an index outside 0 to 5
 * throws during construction.
 */
public final class ActionLabel {
    private String[] LABELS = new String[]{"\u653b\u51fb", "\u7279\u6280", "\u9b54\u6cd5", "\u72b6\u6001", "\u5bf9\u8bdd", "\u5f85\u673a"};
    String label = null;
    int index = 0;

    ActionLabel(int index) {
        this.label = this.LABELS[index];
        this.index = index;
    }
}
