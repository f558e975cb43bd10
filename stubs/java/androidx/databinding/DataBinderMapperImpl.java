// Stands in for the unserved androidx data-binding runtime: the generated glue that joins the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galvovia.streetviewsatellitenavigation.DataBinderMapperImpl());
    }
}
