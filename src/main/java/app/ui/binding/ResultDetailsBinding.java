/*
 * Abstract data-binding base for a result-details layout. It exposes a container, a location row,
 * an action button, nine labels and three values, plus an EventListItem field for the layout's
 * handler. The constructor takes the layout's views by position and copies a subset of them into
 * fields; this class has no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.calendar.picker.ui.EventListItem;

public abstract class ResultDetailsBinding extends ViewDataBinding {

    /**
     * Public and non-final. Nothing in this class assigns it, so it stays null until other code
     * sets it.
     */
    public EventListItem resultHandler;

    public final ConstraintLayout container;

    public final TextView eventCardLocation;

    public final ConstraintLayout eventCardLocationView;

    public final MaterialButton labelAction;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    public final TextView labelEight;

    public final TextView labelNine;

    public final AppCompatImageView location;

    public final TextView valueOne;

    public final TextView valueTwo;

    public final TextView valueThree;

    public ResultDetailsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout container,
            TextView titleView,
            ConstraintLayout detailsLayout,
            MaterialButton actionButton, TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            TextView labelFive,
            TextView valueOne,
            TextView labelSix,
            TextView valueTwo,
            TextView labelSeven,
            TextView labelEight,
            TextView labelNine,
            TextView valueThree,
            AppCompatImageView iconView, TextView valueFour,
            AppCompatImageView valueTwo1,
            TextView rightValueTwo,
            MaterialButton valueThree1,
            TextView valueFive
    ) {
        // Several fields come from parameters with different names: eventCardLocation gets
        // titleView, eventCardLocationView gets detailsLayout, labelAction gets actionButton and
        // location gets iconView. valueOne, valueTwo and valueThree get valueFour, rightValueTwo
        // and valueFive. A subclass must order its arguments by the parameter list, not by these
        // field names.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.eventCardLocation = titleView;
        this.eventCardLocationView = detailsLayout;
        this.labelAction = actionButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.location = iconView;
        this.valueOne = valueFour;
        this.valueTwo = rightValueTwo;
        this.valueThree = valueFive;
    }

}
