/*
 * Lists the device calendars in a staggered grid and lets the user pick one. g0 inflates the
 * binding, and X fills it: a back icon wired to CalendarCloseClickListener, a grid whose span
 * count comes from a resource, and an adapter built from a SimpleBindingItem. A presenter with an
 * empty-state banner receives the calendar list. A fragment-scoped PickCalendarViewModel loads the
 * calendars once in the background and delivers them through LiveData to the presenter.
 */
package ab.barcodereader.calendar.picker.presentation;

import ab.barcodereader.R;

import app.ui.binding.ListBaseBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.calendar.picker.ui2.CalendarCloseClickListener;
import app.calendar.picker.ui2.CalendarItemClickListener;
import app.calendar.picker.ui2.CalendarLoadCallable;
import app.helper.AppHelpers;
import app.ui.bind.DrawableImage;
import app.ui.bind.TextStyles;
import app.ui.bindingitem.BindingItem;
import app.ui.bindingitem.DefaultEmptyStateSpec;
import app.ui.bindingitem.SimpleBindingItem;
import app.ui.bindingitem.adapter.BindingItemAdapter;
import app.coroutine.CoroutineResultAdapter;
import c.a.a.item.banner.Banner;

import app.doodle.commons.calendar.data.Calendar;
import app.doodle.commons.presentation.recyclerview.RecyclerViewPresenter;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;

import bolts.Task;

import java.util.List;

public class PickCalendarFragment extends Hilt_PickCalendarFragment
{
    public static final int DEFAULT_VALUE = 0;
    public ListBaseBinding binding;

    /**
     * Reads binding, so g0 must have run first.
     */
    @Override
    public void X(Bundle savedInstanceState) {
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
                .setNavigationOnClickListener(new CalendarCloseClickListener(this));

        // The column count is a resource integer, so it can differ by device configuration; items
        // flow top to bottom.
        binding
                .recyclerView
                .setLayoutManager(
                        new StaggeredGridLayoutManager(
                                D0().getResources().getInteger(
                                        R.integer.calendar_span_count),
                                StaggeredGridLayoutManager.VERTICAL
                        )
                );

        // The cast on the next line expects create to return a SimpleBindingItem and throws
        // ClassCastException if it does not.
        final BindingItem item = BindingItem.create(R.layout.calendar_item, 4);
        final SimpleBindingItem simpleItem = (SimpleBindingItem) item;

        // The adapter uses the item's layoutId and forwards item clicks to its clickListener; the
        // child-click listener is cleared.
        final BaseQuickAdapter adapter = new BindingItemAdapter(simpleItem.layoutId, item);
        adapter.setOnItemClickListener(simpleItem.clickListener);
        adapter.setOnItemChildClickListener(null);

        final RecyclerViewPresenter<Calendar> presenter =
                new RecyclerViewPresenter<>(
                        binding.recyclerView,
                        adapter,
                        this
                );

        final Context emptyStateContext = D0();
        final Banner banner = new Banner();
        final Context iconContext = D0();
        banner.image = new DrawableImage(AppHelpers.tintDrawable(iconContext, R.drawable.ic_event_black_24dp,
                ContextCompat.getColor(iconContext, R.color.disabled)));
        banner.tagLine = TextStyles.coloredText(R.string.empty_calendar_list_tag_line, R.color.disabled);
        // The empty-state banner uses the event icon and the tag line, both in the disabled
        // colour.
        presenter.initDiffer(
                new DefaultEmptyStateSpec(
                        emptyStateContext,
                        banner
                )
        );

        // Clicks on a calendar go to CalendarItemClickListener, which receives the presenter.
        presenter
                .adapter
                .setOnItemClickListener(new CalendarItemClickListener(presenter));

        // Scoped to this fragment, so the same view model and its calendars survive recreation of
        // the view.
        PickCalendarViewModel viewModel = new ViewModelProvider(this).get(PickCalendarViewModel.class);

        // Calendars are loaded only once per view model.
        if (viewModel.calendars == null) {
            // Created before the task so the captured target is non-null when
            // CoroutineResultAdapter writes the result; the null check also stops a second load.
            viewModel.calendars = new MutableLiveData<>();
            final Task task = Task.callInBackground(new CalendarLoadCallable(viewModel));
            final MutableLiveData<List<Calendar>> target = viewModel.calendars;
            task.continueWith(new CoroutineResultAdapter(target));
        }

        // Submit calendar data to the presenter.
        viewModel
                .calendars
                .observe(S(), presenter::submitList);
    }

    @Override
    public View g0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // X depends on this field being set here.
        binding = (ListBaseBinding) DataBindingUtil.inflate(inflater, R.layout.pick_calendar_fragment, container, false);
        return binding.getRoot();
    }
}
