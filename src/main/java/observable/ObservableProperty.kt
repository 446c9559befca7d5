package observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty as PropertyInfo

/**
 * Implements the core logic of a property delegate for a read/write property that calls callback functions before and
 * after the change.
 * This callback can be used to veto modifications and/or perform actions synchronously after the value of the property
 * has changed.
 *
 * @constructor Creates an [ObservableProperty] with the given initial value.
 * @param initialValue the initial value of the property.
 */
public abstract class ObservableProperty<T>(initialValue: T) : ReadWriteProperty<Any?, T> {
    private var value = initialValue

    /**
     * The callback which is called before the property changed value.
     *
     * @param property the property object for which the value is changing.
     * @param oldValue the value of the property before the change.
     * @param newValue the new value of the property.
     * @return `true` if the value of the property may be changed to the new value,
     *         or `false` if the new value should be rejected.
     */
    public open fun beforeChange(
        property: PropertyInfo<*>,
        oldValue: T,
        newValue: T
    ): Boolean = true

    /**
     * The callback which is called after the change of the property is made. The value of the property
     * has already been changed when this callback is invoked.
     *
     * @param property the property object for which the value has changed.
     * @param oldValue the value of the property before the change.
     * @param newValue the new value of the property.
     */
    public abstract fun afterChange(
        property: PropertyInfo<*>,
        oldValue: T,
        newValue: T
    )

    /**
     * thisRef and property are ignored. One instance holds one value, so a delegate shared between
     * owners shares that value.
     */
    override fun getValue(thisRef: Any?, property: PropertyInfo<*>): T = value

    override fun setValue(thisRef: Any?, property: PropertyInfo<*>, value: T) {
        val oldValue = this.value
        // A veto returns before storing, so the old value stays and afterChange is not called.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        // The value is stored before afterChange runs, so reading the property inside the callback
        // sees the new value.
        this.value = value
        afterChange(property, oldValue, value)
    }

    override fun toString(): String =
        "ObservableProperty(value=$value)"
}
