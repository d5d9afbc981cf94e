/*
 * View model whose getContent ListController runs on a background Task.
 */
package c.a.a.choice;

import app.lifecycle.CallbackViewModel;

public abstract class ListViewModel<T> extends CallbackViewModel {

    public abstract ListContent<T> getContent();

}
