/*
 * Hands the base fragment a factory that inflates the outcome screen's view binding, with no other
 * behaviour of its own.
 */
package com.garsatix.game.nor.outcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.garsatix.game.databinding.FragmentOutcomeBinding
import com.garsatix.lib_base.ui.BaseViewBindingFragment

class OutComeFragment: BaseViewBindingFragment<FragmentOutcomeBinding>() {
    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Bundle?
    ) -> FragmentOutcomeBinding {
        // Saved state is unused, and false returns the view without adding it to container.
        return  {inflater, container, savedInstanceState ->
            FragmentOutcomeBinding.inflate(inflater, container, false)
        }
    }
}
