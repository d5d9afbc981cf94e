/*
 * Event carrying an integer type that BaseViewModel.onEvent dispatches on. createDefault builds
 * the type 0 event that triggers the initial state load.
 */
package app.mvi.viewmodel;

@Deprecated
public class ViewEvent {
    public final int type;

    public ViewEvent(int type) {
        this.type = type;
    }

    public static ViewEvent createDefault() {
        return new ViewEvent(0);
    }

    @Override
    public String toString() {
        // For the default event this gives Event{type=0}, the text shown in the onEvent log line.
        StringBuilder builder = new StringBuilder();
        builder.append("Event{type=");
        builder.append(this.type);
        builder.append('}');
        return builder.toString();
    }
}
