package app.permission3;

import com.google.common.base.Function;

import java.util.Arrays;

/**
 * Maps a Permission to a List of its names, for PermissionGroup to flatten.
 */
public final class PermissionNamesFunction implements Function {
   public static final PermissionNamesFunction INSTANCE = new PermissionNamesFunction();

   public final Object apply(Object element) {
      int code = PermissionGroup.DEFAULT_CODE;
      // Arrays.asList gives a fixed-size list view over the returned array.
      return Arrays.asList(((Permission)element).getNames());
   }
}
