/*
 * Wraps a single context passed through its all-arguments constructor.
 */
package app.validation;

import android.content.Context;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class ContextHolder {

  public final Context context;
}
