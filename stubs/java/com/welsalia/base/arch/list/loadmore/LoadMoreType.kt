// Stand-in for the maker's load-more modes of list pages; only NONE (no paging) is used.
package com.welsalia.base.arch.list.loadmore

enum class LoadMoreType { NONE }
