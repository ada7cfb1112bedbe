// Stand-in for BaseRecyclerViewAdapterHelper's generated data binding mapper: empty.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
