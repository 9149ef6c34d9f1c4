package com.duoduo.books.novel.databinding

/** The binding of d_search_scope (app.ui.binding.RadioLayoutBinding) under the name the search scope dialog imports. */
typealias DSearchScopeBinding = app.ui.binding.RadioLayoutBinding
