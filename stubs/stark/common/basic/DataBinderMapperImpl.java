// Stand-in for the maker's base SDK (stark, not served): the SDK's own mapper, which binds none of the
// app's layouts.
package stark.common.basic;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
