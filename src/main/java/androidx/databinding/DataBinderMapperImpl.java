package androidx.databinding;

/**
 * Normally generated into the app by the data-binding compiler: the mapper that DataBindingUtil
 * loads by this name. It merges the app's mapper, which brings in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new ab.barcodereader.DataBinderMapperImpl());
    }
}
