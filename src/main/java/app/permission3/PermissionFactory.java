/*
 * Builds a Permission from one or more Android permission names.
 */
package app.permission3;

import java.util.ArrayList;

public final class PermissionFactory {
   public static Permission create(String... names) {
      Permission permission;
      // Two or more names yield a group with one SinglePermission each, in the given order; for
      // example two names give a group of two.
      if(names.length > 1) {
         ArrayList permissions = new ArrayList();
         int count = names.length;

         for(int i = 0; i < count; ++i) {
            permissions.add(new SinglePermission(names[i]));
         }

         permission = new PermissionGroup(permissions);
      } else {
         // Exactly one name yields a SinglePermission; an empty array throws
         // ArrayIndexOutOfBoundsException here.
         permission = new SinglePermission(names[0]);
      }

      return permission;
   }
}
