package app.barcode2;

import java.util.function.Consumer;

public final
class CloseQuietlyConsumer implements Consumer<e.g.e.b.a.b_2> {
    public static final CloseQuietlyConsumer instance = new CloseQuietlyConsumer();

    @Override
    public void accept(e.g.e.b.a.b_2 input) {
        // Close failures are logged and swallowed, so stop() does not propagate them.
        try {
            input.close();
        } catch (Throwable e) {
            l.a.a_2.d.c(e);
        }
    }
}
