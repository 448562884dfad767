package androidx.databinding;

/**
 * The entry point DataBindingUtil loads: what the data binding compiler generates in every app. It
 * merges the app's own layout mapper with the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelvenix.mxmix.DataBinderMapperImpl());
    }
}
