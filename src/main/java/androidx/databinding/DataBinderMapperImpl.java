package androidx.databinding;

/**
 * Normally generated: DataBindingUtil creates this class and it hands over to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zy.child.DataBinderMapperImpl());
    }
}
