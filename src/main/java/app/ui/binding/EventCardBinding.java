/*
 * Binds an EventListItem to an event card. setVariable stores the item as resultHandler, and
 * executeBindings turns the item's fields and its Event into text, visibilities and a background
 * color on the card's views. All views come from one 23-slot mapBindings array: five are located
 * by resource id through sViewsWithIds and the rest by their layout tags. Bit 0x1 marks a newly
 * set item and 0x2 comes from invalidateAll. executeBindings rebuilds everything whenever either
 * bit is set.
 */
package app.ui.binding;

import ab.barcodereader.R;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.doodle.commons.calendar.data.Event;
import app.calendar.picker.ui.EventListItem;

public class EventCardBinding extends ResultDetailsBinding  {

    /**
     * Maps the five views that are found by resource id to slots 18–22 of the binding array. These
     * slot numbers must stay in step with the casts in the constructor; for example, R.id.select
     * lands in bindings[22], which is passed as the last MaterialButton argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.expanded_view_title_label, 18);
        sViewsWithIds.put(R.id.expanded_view_status_label, 19);
        sViewsWithIds.put(R.id.organizer_icon, 20);
        sViewsWithIds.put(R.id.expanded_view_organizer_label, 21);
        sViewsWithIds.put(R.id.select, 22);
    }
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public EventCardBinding(DataBindingComponent bindingComponent, View root) {
        // The 23 slots cover indexes 0 through 22: the card root at 0, the tagged views at 1–17
        // and the id-mapped views at 18–22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private EventCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so each bindings index must match the superclass parameter
        // it fills. The indexes here are not in ascending order, and many arguments share the
        // TextView type, so swapping two of them would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view has its plain lookup tag cleared once mapBindings has found it, so later
        // getTag calls on these views return null.
        this.container.setTag(null);
        this.eventCardLocation.setTag(null);
        this.eventCardLocationView.setTag(null);
        this.labelAction.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        this.labelNine.setTag(null);
        this.location.setTag(null);
        // The card root is held in this class rather than in the superclass, and its tag is
        // cleared like the others.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so it can be fetched back from
        // the view. invalidateAll then queues the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 and wipes any pending 0x1; nothing is lost, because both bits
                // lead to the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending bind while any bit remains, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and its value must be an EventListItem or the cast
        // throws. Any other id returns false without touching state.
        if (8 == variableId) {
            this.resultHandler = (EventListItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // cause a rebind. New data reaches the card only through setVariable or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setVariable made during this
            // pass sets a new bit and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at a default so that a null resultHandler still binds. With a
        // null item, expanded stays false and every duration, description and location value stays
        // empty, so those rows get 8 (hidden), the action label reads the expand string and the
        // color is 0.
        EventListItem resultHandler = this.resultHandler;
        java.lang.String resultHandlerSelected = null;
        java.lang.String resultHandlerStatusText = null;
        java.lang.String resultHandlerSecondaryText = null;
        java.lang.String resultHandlerDurationText = null;
        int resultHandlerDurationVisibility = 0;
        java.lang.String resultHandlerEventDescription = null;
        int resultHandlerExpandedVisibility = 0;
        java.lang.String resultHandlerExpandedLabel = null;
        java.lang.String resultHandlerDay = null;
        int resultHandlerColor = 0;
        java.lang.String resultHandlerEventOrganizer = null;
        java.lang.String resultHandlerEventLocation = null;
        int resultHandlerDescriptionVisibility = 0;
        int resultHandlerLocationVisibility = 0;
        java.lang.String resultHandlerEventTitle = null;

        // Both dirty bits gate the same block, so every pass recomputes all values from the
        // current item rather than only the ones that changed.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean resultHandlerExpanded = false;
                Event resultHandlerEvent = null;

                if (resultHandler != null) {
                    // read resultHandler.expanded
                    resultHandlerExpanded = resultHandler.expanded;
                    // read resultHandler.statusText
                    resultHandlerStatusText = resultHandler.statusText;
                    // read resultHandler.color
                    resultHandlerColor = resultHandler.color;
                    // read resultHandler.event
                    resultHandlerEvent = resultHandler.event;
                    // read resultHandler.durationText
                    resultHandlerDurationText = resultHandler.durationText;
                    // read resultHandler.day
                    resultHandlerDay = resultHandler.day;
                    // read resultHandler.secondaryText
                    resultHandlerSecondaryText = resultHandler.secondaryText;
                    // read resultHandler.selected
                    resultHandlerSelected = resultHandler.selected;
                }

                // The bits ORed into the local dirtyFlags record which branch each condition took:
                // 0x80 and 0x800 when expanded, 0x40 and 0x400 when collapsed. Only the 0x3 mask
                // is tested afterwards, so these extra bits never change what gets bound.
                if((dirtyFlags & 0x3L) != 0) {
                    if(resultHandlerExpanded) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read resultHandler.expanded ? 0 : 8
                resultHandlerExpandedVisibility = ((resultHandlerExpanded) ? (0) : (8));
                // read resultHandler.expanded ? @string/collapse : @string/expand
                resultHandlerExpandedLabel = ((resultHandlerExpanded) ? (labelAction.getResources().getString(R.string.collapse)) : (labelAction.getResources().getString(R.string.expand)));
                // read TextUtils.isEmpty(resultHandler.durationText)
                boolean resultHandlerDurationTextIsEmpty = android.text.TextUtils.isEmpty(resultHandlerDurationText);
                // At this point the expanded visibility is 0 (View.VISIBLE) with the collapse
                // string when expanded, and 8 (View.GONE) with the expand string otherwise. Both
                // strings are read through labelAction's resources. The duration follows the same
                // hide-when-empty rule through TextUtils.isEmpty, so a null or zero-length
                // duration gives 8.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(resultHandlerDurationTextIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // A null event leaves the title, description, organizer and location null. That
                // hides the description and location rows below and binds null text to the title
                // and organizer views.
                if (resultHandlerEvent != null) {
                    // read resultHandler.event.description
                    resultHandlerEventDescription = resultHandlerEvent.getDescription();
                    // read resultHandler.event.organizer
                    resultHandlerEventOrganizer = resultHandlerEvent.getOrganizer();
                    // read resultHandler.event.location
                    resultHandlerEventLocation = resultHandlerEvent.getLocation();
                    // read resultHandler.event.title
                    resultHandlerEventTitle = resultHandlerEvent.getTitle();
                }

                // read TextUtils.isEmpty(resultHandler.durationText) ? 8 : 0
                resultHandlerDurationVisibility = ((resultHandlerDurationTextIsEmpty) ? (8) : (0));
                // Worked example: a description of "Notes" and a null location give a description
                // visibility of 0 and a location visibility of 8. labelOne and labelTwo then show,
                // while labelThree, labelFour and location are hidden.
                boolean resultHandlerEventDescriptionIsEmpty = android.text.TextUtils.isEmpty(resultHandlerEventDescription);
                boolean resultHandlerEventLocationIsEmpty = android.text.TextUtils.isEmpty(resultHandlerEventLocation);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(resultHandlerEventDescriptionIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(resultHandlerEventLocationIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read TextUtils.isEmpty(resultHandler.event.description) ? 8 : 0
                resultHandlerDescriptionVisibility = ((resultHandlerEventDescriptionIsEmpty) ? (8) : (0));
                // read TextUtils.isEmpty(resultHandler.event.location) ? 8 : 0
                resultHandlerLocationVisibility = ((resultHandlerEventLocationIsEmpty) ? (8) : (0));
        }
        // The views are written only when one of the two real dirty bits was set, which is the
        // same test that guarded the reads above.
        if ((dirtyFlags & 0x3L) != 0) {
            // tint the container's rounded background with the item color
            View container = this.container;
            // Tinting runs only when the container exists and its background is a
            // GradientDrawable. Any other background keeps its own look and the item's color is
            // not applied.
            if (container != null) {
                Drawable background = container.getBackground();
                if (background instanceof GradientDrawable) {
                    // mutate gives this view its own drawable state, so setting the color does not
                    // recolor other views that share the same drawable resource.
                    GradientDrawable drawable = (GradientDrawable) background.mutate();
                    drawable.setColor(resultHandlerColor);
                    container.setBackground(drawable);
                }
            }
            // The day text goes to eventCardLocation and the expand or collapse label to
            // labelAction, each passed with its view to the same helper. eventCardLocationView is
            // shown only when the item is expanded.
            b.j.b.f_2.W(this.eventCardLocation, resultHandlerDay);
            this.eventCardLocationView.setVisibility(resultHandlerExpandedVisibility);
            b.j.b.f_2.W(this.labelAction, resultHandlerExpandedLabel);
            b.j.b.f_2.W(this.labelOne, resultHandlerEventDescription);
            // Views that share one visibility value hide together: labelOne and labelTwo follow
            // the description, labelThree, labelFour and location follow the location, and
            // labelSeven and labelEight follow the duration.
            this.labelOne.setVisibility(resultHandlerDescriptionVisibility);
            this.labelTwo.setVisibility(resultHandlerDescriptionVisibility);
            b.j.b.f_2.W(this.labelThree, resultHandlerEventLocation);
            this.labelThree.setVisibility(resultHandlerLocationVisibility);
            this.labelFour.setVisibility(resultHandlerLocationVisibility);
            b.j.b.f_2.W(this.labelFive, resultHandlerEventOrganizer);
            b.j.b.f_2.W(this.labelSix, resultHandlerStatusText);
            b.j.b.f_2.W(this.labelSeven, resultHandlerDurationText);
            this.labelSeven.setVisibility(resultHandlerDurationVisibility);
            this.labelEight.setVisibility(resultHandlerDurationVisibility);
            // The event title is bound twice, to labelNine here and to valueThree below, so both
            // show the same string.
            b.j.b.f_2.W(this.labelNine, resultHandlerEventTitle);
            this.location.setVisibility(resultHandlerLocationVisibility);
            b.j.b.f_2.W(this.valueOne, resultHandlerSelected);
            b.j.b.f_2.W(this.valueTwo, resultHandlerSecondaryText);
            b.j.b.f_2.W(this.valueThree, resultHandlerEventTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
