/*
 * Bottom-sheet dialog that shows a text taken from its arguments as a title, above a vertical list
 * of four actions: copy, search, share and translate. onCreateView inflates and binds the views by
 * hand, onViewCreated fills them, and onDestroyView drops the binding. The binding is therefore
 * non-null only between those two callbacks. Clicks on the list go to an ActionClickListener that
 * is given this dialog. The injected fields are set by the superclass in onAttach, which runs
 * before any view callback.
 */
package ab.barcodereader.text;

import ab.barcodereader.R;

import app.ui.binding.RecyclerSectionBinding;
import app.search.SearchIntentFactory;
import app.textactions.BundleArgsParser;
import app.textactions.TextActionsDialogArgs;
import app.textactions.ActionItemAdapter;
import app.textactions.ActionClickListener;
import app.clipboard.ClipboardTexts;
import app.ui.image.DrawableResImage;
import app.ui.text.StringResourceText;
import app.dispatch.IntentDispatcher;
import app.recycler.ItemWrapper;
import app.recycler.ArrayItemList;
import com.google.common.collect.Lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.android.wheelie.yara.RecyclerViewAdapter;
import com.google.android.material.textview.MaterialTextView;

import java.util.Optional;

import java.util.ArrayList;

import javax.inject.Inject;

public class TextActionsDialog extends Hilt_TextActionsDialog {

    @Inject
    public SearchIntentFactory adapterHelper;
    @Inject public ClipboardTexts analyticsLogger;
    @Inject public IntentDispatcher actionHandler;
    /**
     * Set in onCreateView and cleared in onDestroyView; reading it outside that window gives null.
     */
    public RecyclerSectionBinding binding;

    public final String getTextOrEmpty() {
        // Each step that yields null ends the chain, so no arguments, an unparsable bundle or a
        // null text all give "" instead of null.
        final String text = Optional.ofNullable(getArguments())
                .map(BundleArgsParser.INSTANCE)
                .map(TextActionsDialogArgs::getText)
                .orElse("");
        return text;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.text_actions_dialog, container, false);
        // Tracks which lookup is running, so the exception names the first view that is missing.
        int id = R.id.actions_list;
        RecyclerView actionsList = view.findViewById(R.id.actions_list);
        if (actionsList != null) {
            // If actions_list is missing, id is still actions_list; it switches to text only once
            // the list is found.
            id = R.id.text;
            MaterialTextView text = view.findViewById(R.id.text);
            if (text != null) {
                binding = new RecyclerSectionBinding((ConstraintLayout) view, actionsList, text);
                return view;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the dialog keeps no reference to the destroyed view tree.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreateView having set the binding; a missing view would already have thrown
        // there.
        binding.titleText.setText(getTextOrEmpty());
        binding.itemsList.setLayoutManager(new LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL, false));

        // The adapter starts with an empty list and gets its items below; the diff callback tells
        // apart items of the same type.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter<>(ArrayItemList.empty(),
                new ItemWrapper(ActionItemAdapter.DIFF_CALLBACK));
        ArrayList<ActionItemAdapter> actionItems = Lists.newArrayList(
                new ActionItemAdapter(new DrawableResImage(R.drawable.ic_content_copy_black_24dp),
                        new StringResourceText(R.string.copy)),
                new ActionItemAdapter(new DrawableResImage(R.drawable.ic_round_search_24),
                        new StringResourceText(R.string.search)),
                new ActionItemAdapter(new DrawableResImage(R.drawable.ic_baseline_share_24),
                        new StringResourceText(R.string.share)),
                new ActionItemAdapter(new DrawableResImage(R.drawable.ic_translate_black_24dp),
                        new StringResourceText(R.string.translate))
        );
        // The adapter is notified of the full replacement by hand. The order of the list above is
        // the order shown on screen.
        adapter.delegate.replaceAll(actionItems);
        adapter.notifyDataSetChanged();
        // The click listener is set before the adapter is attached, so the first rows drawn
        // already respond to clicks.
        adapter.clickListener = new ActionClickListener(this);
        binding.itemsList.setAdapter(adapter);
    }
}
