package com.shem.ceju.module.measure.height.result

import androidx.fragment.app.Fragment

/** Height-measure result page; named by the subway ActionClickListener as the dialog's host. */
class HeightResultFragment : Fragment()
