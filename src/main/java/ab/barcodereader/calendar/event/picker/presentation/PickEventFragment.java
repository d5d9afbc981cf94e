/*
 * Shows the events of one calendar and lets the user pick one. d0 reads the Calendar from the
 * arguments, and g0 inflates the binding. X sets up the toolbar, restores the checked filter
 * items, attaches the list presenter with its empty-state banner, and starts the event load once
 * per view model. s0 saves three id lists under "time", "status" and "sort", and X reads them back
 * after recreation. Menu and child clicks go to listener classes that receive this fragment.
 */
package ab.barcodereader.calendar.event.picker.presentation;

import ab.barcodereader.R;

import app.ui.binding.AbstractEventsBinding;
import app.calendar.picker.intent.CalendarArgs;
import app.calendar.picker.ui.EventListItem;
import app.calendar.picker.ui.FilterState;
import app.calendar.picker.ui.FilterMenuListener;
import app.calendar.picker.ui.ItemChildClickListener;
import app.calendar.picker.ui.NavigateClickListener;
import app.helper.AppHelpers;
import app.ui.bind.DrawableImage;
import app.ui.bind.TextStyles;
import app.lifecycle.FragmentCallbackObserver;
import app.menu.MenuFilter;
import app.ui.bindingitem.BindingItem;
import app.ui.bindingitem.DefaultEmptyStateSpec;
import c.a.a.item.banner.Banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.doodle.commons.calendar.data.Calendar;
import app.doodle.commons.presentation.recyclerview.RecyclerViewPresenter;
import app.doodle.commons.presentation.recyclerview.adapter.BindingQuickAdapter;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.Lists;

import java.util.ArrayList;

public class PickEventFragment extends Hilt_PickEventFragment
{
    /**
     * Index into each saved id list; only the first id of each list is restored.
     */
    public static final int DEFAULT_VALUE = 0;
    public PickEventViewModel viewModel;
    public AbstractEventsBinding binding;
    /**
     * Set in d0 from the "param_calendar" argument. X reads it for the toolbar title and passes it
     * to loadEvents.
     */
    public CalendarArgs calendarItem;

    /**
     * Dereferences binding and calendarItem, so g0 and d0 must have run before this method or it
     * throws NullPointerException.
     */
    @Override
    public void X(Bundle savedInstanceState)
    {
        viewModel = new ViewModelProvider(this).get(PickEventViewModel.class);
        final Context context = D0();
        final Drawable navIcon =
                AppHelpers.tintDrawable(
                        context,
                        R.drawable.ic_baseline_arrow_back_24,
                        ContextCompat.getColor(context, R.color.actionBarIconInverse)
                );

        binding
                .toolbar
                .setNavigationIcon(navIcon);

        binding
                .toolbar
                .setNavigationOnClickListener(new NavigateClickListener(this));

        binding
                .toolbar
                .setTitle(calendarItem.calendar.getDisplayName());

        binding
                .toolbar
                .inflateMenu(R.menu.pick_event_fragment);

        binding
                .toolbar
                .setOnMenuItemClickListener(new FilterMenuListener(this));

        // Restores only when there is saved state; on a first start the menu keeps its layout
        // defaults.
        if (savedInstanceState != null) {
            // Each key must hold a non-empty list, and s0 always writes all three, so state saved
            // by s0 meets this.
            checkMenuItem(savedInstanceState.getIntegerArrayList("sort"));
            checkMenuItem(savedInstanceState.getIntegerArrayList("status"));
            checkMenuItem(savedInstanceState.getIntegerArrayList("time"));
        }

        final RecyclerViewPresenter<EventListItem> presenter =
                RecyclerViewPresenter.attach(
                        binding.recyclerView,
                        new EventItemBinder(),
                        this
                );

        // Receives the clicks on the select and expand_collapse views that EventItemBinder
        // registers for every row.
        presenter
                .adapter
                .setOnItemChildClickListener(new ItemChildClickListener(this, presenter));

        final Context emptyStateContext = D0();
        final Banner banner = new Banner();
        final Context iconContext = D0();
        banner.image = new DrawableImage(AppHelpers.tintDrawable(iconContext, R.drawable.ic_event_black_24dp,
                ContextCompat.getColor(iconContext, R.color.disabled)));
        banner.tagLine = TextStyles.coloredText(R.string.empty_event_list_tag_line, R.color.disabled);
        // The empty-state banner uses the event icon tinted with the disabled colour and a tag
        // line in the same colour.
        presenter.initDiffer(
                new DefaultEmptyStateSpec(
                        emptyStateContext,
                        banner
                )
        );

        // Events are loaded only once per view model.
        final PickEventViewModel model = viewModel;
        final CalendarArgs args = calendarItem;
        // The null check keeps a surviving view model from querying again when the view is
        // recreated. The LiveData must exist before loadEvents, because loadEvents captures the
        // events field at call time as the target for the result.
        if (model.events == null) {
            model.events = new MutableLiveData<>();
            model.loadEvents(args);
        }
        // Every new list, including one already loaded before recreation, is passed to
        // presenter.submitList.
        model.events
                .observe(S(), presenter::submitList);
        // uiState is a SingleEventLiveData created by the view model; each posted FragmentAction
        // is handled by FragmentCallbackObserver with this fragment.
        viewModel
                .uiState
                .observe(S(), new FragmentCallbackObserver(this));
    }

    /**
     * Restores the selected menu item on screen rotation
     * @param stateIds List of previously selected menu item ids.
     */
    public final void checkMenuItem(ArrayList<Integer> stateIds) {
        // Throws if the list is empty or if findItem returns null for the saved id.
        binding
                .toolbar
                .getMenu()
                .findItem(stateIds.get(DEFAULT_VALUE))
                .setChecked(true);
    }

    @Override
    public void d0(Bundle savedInstanceState) {
        super.d0(savedInstanceState);

        final Bundle arguments = getArguments();
        // Fails at once, because the calendar below can only come from the arguments.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        // Wraps the parcelable stored under "param_calendar"; the cast expects a Calendar.
        calendarItem = new CalendarArgs(
                (Calendar) AppHelpers.getParcelable(
                        "param_calendar",
                        arguments
                )
        );
    }

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AbstractEventsBinding) DataBindingUtil.inflate(inflater, R.layout.pick_event_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void s0(Bundle outState)
    {
        // Each list starts with one default id (all_time, all_status, newest_first) before
        // MenuFilter.applyToMenu receives them in a FilterState. Whatever that call leaves at
        // index 0 is what X later checks.
        final ArrayList<Integer> timeIds =
                Lists.newArrayList(
                        new Integer[]{R.id.all_time}
                );

        final ArrayList<Integer> statusIds =
                Lists.newArrayList(
                        new Integer[]{R.id.all_status}
                );

        final ArrayList<Integer> sortIds =
                Lists.newArrayList(
                        new Integer[]{R.id.newest_first}
                );

        new MenuFilter(binding.toolbar.getMenu())
                .applyToMenu(
                        new FilterState(
                                timeIds,
                                statusIds,
                                sortIds
                        )
                );

        // These keys must match the ones read in X.
        outState.putIntegerArrayList("time", timeIds);
        outState.putIntegerArrayList("status", statusIds);
        outState.putIntegerArrayList("sort", sortIds);
    }

    /**
     * Row binder for event_item: it registers the child click views and then sets the
     * EventListItem on the row's data binding.
     */
    public static class EventItemBinder extends BindingItem
    {
        private EventItemBinder() {}

        @Override
        public void bind(ViewDataBinding binding, Object item) {
            // Stores the item as data-binding variable 8; the cast expects every list item to be
            // an EventListItem.
            binding.setVariable(8, (EventListItem) item);
        }

        @Override
        public void bindViewHolder(BindingQuickAdapter.BindingViewHolder binder, Object item)
        {
            EventListItem eventItem = (EventListItem) item;
            // Registered before binding, so the adapter's child-click listener set in X fires for
            // these two views.
            binder.addOnClickListener(R.id.select)
                  .addOnClickListener(R.id.expand_collapse);
            bind(binder.binding, eventItem);
        }

        @Override
        public int getLayoutId() {
            return R.layout.event_item;
        }
    }
}
