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

abstract class BaseBindingFragment(
    @param:LayoutRes private val layoutId: Int
) : Fragment() {

    private var binding: ViewDataBinding? = null
    var subscriptions: RackEffect? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        // The binding uses the view lifecycle, so its observers stop at onDestroyView rather than
        // when the fragment is destroyed.
        binding!!.setLifecycleOwner(this@BaseBindingFragment.viewLifecycleOwner)
        // This runs after the lifecycle owner is set and before the root is returned.
        binding!!.onBindingCreated()
        return binding!!.root
    }

    override fun onDestroyView() {
        // The binding is dropped so the fragment does not hold the destroyed view. requireBinding
        // throws until the next onCreateView.
        binding = null
        super.onDestroyView()
    }

    fun requireBinding(): ViewDataBinding = binding!!

    /** Override to perform binding-related setup. */
    open fun ViewDataBinding.onBindingCreated() {}


    /**
     * The host must be a HomeActivity, or the cast throws; it also throws while the fragment is
     * detached.
     */
    val mixService: MixService
        get() = (activity as HomeActivity).service

    /**
     * Shared with the host activity and its other fragments.
     */
    val viewModel: HomeActivityViewModel by activityViewModels<HomeActivityViewModel>()


    override fun a1() {
        // Every effect slot's listeners are cleared before the superclass runs. If subscriptions
        // is null, nothing is cleared.
        subscriptions?.effectSlots?.forEach { it.clearListeners() }
        super.a1()
    }
}
