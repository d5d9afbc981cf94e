package ab.barcodereader.glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Subclassing AppGlideModule lets Glide's annotation processor generate the app's Glide module.
 */
public class GlideModuleGenerator extends AppGlideModule {
}
