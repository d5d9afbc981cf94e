package app.doodle.commons.fileprovider;

import android.content.Context;

import com.scanner.app.resources.StringProvider;

/**
 * The string provider from API 24 on, where shared files go out through the FileProvider: it keeps
 * the context and the provider's authority.
 */
public class FileProviderStringProvider implements StringProvider {

    public final Context context;

    public final String authority;

    public FileProviderStringProvider(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }
}
