// Stand-in for Play services' ObjectWrapper around a Context (renamed binder.ContextWrapperBinder): a local IObjectWrapper binder.
package binder

import android.content.Context
import com.google.android.gms.dynamic.IObjectWrapper

class ContextWrapperBinder(@JvmField val context: Context) : IObjectWrapper.Stub()
