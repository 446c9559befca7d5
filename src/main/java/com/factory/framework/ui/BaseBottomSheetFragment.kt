/*
 * A bottom sheet that finds its ViewBinding class from a subclass's generic type argument and
 * calls that class's static inflate reflectively; initViews runs once the view exists.
 */
package com.factory.framework.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.ParameterizedType

/**
 * A bottom sheet whose view is the binding [VB], inflated through VB's static
 * inflate(LayoutInflater, ViewGroup, boolean). Subclasses set up the views in [initViews].
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var binding: VB

    abstract fun initViews()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Walks up from the runtime class, taking the first type argument that is a Class and a
        // ViewBinding; a type-variable argument is skipped and the search moves to the superclass.
        // A subclass of BaseBottomSheetFragment<ViewSimilarHomeBinding> matches on the first step.
        var type: Class<*>? = javaClass
        var bindingClass: Class<*>? = null
        while (type != null && bindingClass == null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                bindingClass = generic.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
            }
            type = type.superclass
        }
        // If no binding class was found, !! throws here.
        val inflate = bindingClass!!.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        // The null receiver fits the static method; false leaves attaching to the dialog fragment.
        binding = inflate.invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
