/*
 * Binds a Calendar to a card row: the account name, the display name and a formatted event count
 * go to three text views, and the calendar color becomes the card background. setVariable stores
 * the calendar and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then ask for a rebind.
 * executeBindings reads and clears the flags under the object lock and pushes values only when
 * either bit is set.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.doodle.commons.calendar.data.Calendar;

import com.google.android.material.card.MaterialCardView;

public class CalendarItemBinding extends CalendarBaseBinding {

    @NonNull
    public final MaterialCardView card;
    /**
     * The -1 start value lasts only until the constructor's invalidateAll call replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public CalendarItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views with no includes and no ids table; slot 0 is the card
        // and slots 1 to 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CalendarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.weekdayText.setTag(null);
        this.dayText.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.monthText.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the calendar and the flags untouched.
        if (4 == variableId) {
            this.mCalendar = (Calendar) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked block means that a change arriving after
            // this point sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String calendarGetAccountName = null;
        int calendarGetColor = 0;
        java.lang.String calendarGetDisplayName = null;
        java.lang.String dayTextResourceString = null;
        int calendarGetEventCount = 0;
        Calendar calendar = this.mCalendar;

        // Mask 0x3 covers both the calendar bit and the full-invalidate bit, so either one
        // refreshes all four views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null calendar, the texts stay null, the color stays 0 (fully transparent
                // as an ARGB int) and the count stays 0, which is still formatted into the
                // event_count string.
                if (calendar != null) {
                    // read calendar.displayName
                    calendarGetDisplayName = calendar.getDisplayName();
                    // read calendar.color
                    calendarGetColor = calendar.getColor();
                    // read calendar.accountName
                    calendarGetAccountName = calendar.getAccountName();
                    // read calendar.eventCount
                    calendarGetEventCount = calendar.getEventCount();
                }

                // read @string/event_count
                dayTextResourceString = dayText.getResources().getString(R.string.event_count, calendarGetEventCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            b.j.b.f_2.W(this.weekdayText, calendarGetAccountName);
            b.j.b.f_2.W(this.dayText, dayTextResourceString);
            this.card.setCardBackgroundColor(calendarGetColor);
            b.j.b.f_2.W(this.monthText, calendarGetDisplayName);
        }
    }
}
