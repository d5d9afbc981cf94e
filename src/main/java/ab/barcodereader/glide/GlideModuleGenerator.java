/*
 * Registers the app's Glide module through the @GlideModule annotation on an AppGlideModule
 * subclass.
 */
package ab.barcodereader.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class GlideModuleGenerator extends AppGlideModule {
}
