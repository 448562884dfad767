/*
 * Base class for effect screens built on data binding. onCreateView inflates layoutId, ties the
 * binding to the view lifecycle, runs the onBindingCreated hook and returns the root, and
 * onDestroyView drops the binding again. Screens also reach the HomeActivity's MixService, the
 * activity-scoped HomeActivityViewModel and one RackEffect, whose slot listeners are cleared on
 * every onStop.
 */
package com.pelvenix.mxmix.screens.effects.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.pelvenix.mxmix.core.activities.HomeActivity
import com.pelvenix.mxmix.core.data.MixService
import com.pelvenix.mxmix.viewmodel.HomeActivityViewModel
import app.rack.RackEffect

abstract class BaseBindingFragment<B : ViewDataBinding>(
    @param:LayoutRes private val layoutId: Int
) : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not hold the view
     * tree after it is destroyed.
     */
    private var viewBinding: B? = null
    var subscriptions: RackEffect? = null

    /** Other names the screens use for [subscriptions]. */
    var rackEffect: RackEffect?
        get() = subscriptions
        set(value) { subscriptions = value }
    var subscriptionData: RackEffect?
        get() = subscriptions
        set(value) { subscriptions = value }
    var effect: RackEffect?
        get() = subscriptions
        set(value) { subscriptions = value }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        // Uses the view's lifecycle owner rather than the fragment's, so bound LiveData is
        // observed only while the view exists.
        viewBinding!!.setLifecycleOwner(this@BaseBindingFragment.viewLifecycleOwner)
        viewBinding!!.onBindingCreated()
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView; binding and
     * binding<T>() behave the same way.
     */
    fun requireBinding(): B = viewBinding!!

    /** The same binding as a property (Java: getBinding()). */
    val binding: B
        get() = viewBinding!!

    /** The binding seen as the screen's own binding type. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = viewBinding!! as T

    /** Override to perform binding-related setup. */
    open fun B.onBindingCreated() {}


    /**
     * Throws if the fragment is not attached to a HomeActivity or if getService() returns null.
     */
    val mixService: MixService
        get() = (activity as HomeActivity).getService()!!

    val viewModel: HomeActivityViewModel by activityViewModels<HomeActivityViewModel>()


    override fun onStop() {
        subscriptions?.effectSlots?.forEach { it.clearListeners() }
        super.onStop()
    }
}
