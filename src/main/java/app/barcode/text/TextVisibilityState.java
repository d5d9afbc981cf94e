/*
 * A lifecycle listener that shows or removes the text fragment's pick button. It uses GONE rather
 * than INVISIBLE, so a hidden button takes no layout space. Activities are left unchanged.
 */
package app.barcode.text;

import ab.barcodereader.barcode.create.upsert.text.UpsertTextBarcodeFragment;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import b.q.b.l_2;

import app.lifecycle.LifecycleListener;

import e.g.a.d.b.b_2;
import e.g.b.a.e_2;

public class TextVisibilityState implements LifecycleListener {

    /**
     * True shows the button; TextValidationCallable sets it when any copied text exists.
     */
    public final boolean visible;

    public TextVisibilityState(final boolean visible) { this.visible = visible; }

    @Override
    public void onFragment(final Fragment fragment) {
        final UpsertTextBarcodeFragment textFragment = UpsertTextBarcodeFragment.class.cast(fragment);
        textFragment.binding.pickButton.setVisibility((visible ? View.VISIBLE : View.GONE));
    }

    /**
     * Only the text fragment shows this state; an activity is left as it is.
     */
    @Override
    public void onActivity(final AppCompatActivity activity) {
    }

    @Override
    public String toString() {
        final e_2 helper = b_2.c1(this);
        // The flag is logged under the key "show", not under the field name.
        helper.d("show", visible);
        return helper.toString();
    }
}
