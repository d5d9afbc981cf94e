package app.layout.symbols.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The element strings of a GS1 message, in order.
 */
public class SymbolList {

    public final List<Symbol> symbols = new ArrayList<>();

    public void add(Symbol symbol) {
        symbols.add(symbol);
    }

    public Symbol get(int index) {
        return symbols.get(index);
    }

    public int size() {
        return symbols.size();
    }

    /**
     * The character codes of the elements from {@code from} on, each as its identifier followed
     * by its data; null when there are none.
     */
    public ArrayList getList(int from) {
        if (from >= symbols.size()) {
            return null;
        }
        ArrayList<Integer> codes = new ArrayList<>();
        for (int i = from; i < symbols.size(); i++) {
            Symbol symbol = symbols.get(i);
            for (char ch : symbol.kind.toCharArray()) {
                codes.add((int) ch);
            }
            for (char ch : symbol.value.toCharArray()) {
                codes.add((int) ch);
            }
        }
        return codes;
    }
}
