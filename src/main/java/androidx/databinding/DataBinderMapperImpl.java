/*
 * Merges binding mappers; the constructor registers the generated mapper of package
 * xkh.lubangongjuixang.shimei for lookups.
 */
package androidx.databinding;

/**
 * The app's entry to data binding: its own mapper and, through it, those of the modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new xkh.lubangongjuixang.shimei.DataBinderMapperImpl());
    }
}
