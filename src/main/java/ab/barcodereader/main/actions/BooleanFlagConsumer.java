/*
 * Writes its fixed flag into a main view state's showDonateOption field when handed that state.
 */
package ab.barcodereader.main.actions;

import java.util.function.Consumer;

public final class BooleanFlagConsumer implements Consumer {
    public final boolean flag;

    public BooleanFlagConsumer(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        ((MainViewState) obj).showDonateOption = this.flag;
    }
}
