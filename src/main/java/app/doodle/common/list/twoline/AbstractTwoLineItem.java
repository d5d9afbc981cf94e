/*
 * Base of the two-line rows: it holds the holders for the first and second line of text.
 */
package app.doodle.common.list.twoline;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.a.c.a_2;
import com.mikepenz.fastadapter.IClickable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.materialize.holder.StringHolder;

/**
 * Base of the two-line rows: holds the text of the first and the second line.
 */
public abstract class AbstractTwoLineItem<Item extends IItem & IClickable, VH extends RecyclerView.ViewHolder>
        extends a_2<Item, VH> {

    /**
     * Both lines start as holders with null text, so the getters return a holder rather than null
     * until a setter puts in something else.
     */
    private StringHolder firstLine = new StringHolder((String) null);
    private StringHolder secondLine = new StringHolder((String) null);

    public StringHolder getFirstLine() {
        return firstLine;
    }

    public void setFirstLine(StringHolder firstLine) {
        this.firstLine = firstLine;
    }

    public StringHolder getSecondLine() {
        return secondLine;
    }

    public void setSecondLine(StringHolder secondLine) {
        this.secondLine = secondLine;
    }
}
