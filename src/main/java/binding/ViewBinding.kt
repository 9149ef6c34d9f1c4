package binding

/** The view-binding interface under the name BaseDiffAdapter imports. */
typealias ViewBinding = androidx.viewbinding.ViewBinding
