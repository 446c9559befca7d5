package app.imagebrowser;

import com.torreno.cleaner.bean.ImageItem;

/**
 * Supplies the {@link ImageItem} it holds.
 */
public interface ImageItemSupplier {

    ImageItem getImageItem();

}
