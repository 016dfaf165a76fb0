/*
 * Binds the menu category layout, rooted at a LinearLayout, to an ImageView, a TextView, a plain
 * View and a nested LinearLayout. Both inflate overloads inflate the layout and delegate to bind.
 * bind finds the four views by id in order and throws a NullPointerException naming the first one
 * missing, so no field of a built binding is null.
 */
package com.brarenia.ChineseMin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.ChineseMin.R;

public final class CustomMenuCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  /**
   * Typed as plain View, so the layout may use any widget class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout menuItem;

  private CustomMenuCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryImage, @NonNull TextView categoryName, @NonNull View divider,
      @NonNull LinearLayout menuItem) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.divider = divider;
    this.menuItem = menuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMenuCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMenuCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.custom_menu_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMenuCategoryLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The ids category_Image and category_Name keep their capital letters, yet map to the
      // camelCase fields categoryImage and categoryName.
      id = R.id.category_Image;
      ImageView categoryImage = (ImageView) rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_Name;
      TextView categoryName = (TextView) rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.divider;
      // There is no cast here, so any view with this id passes and only a null result fails.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.menu_item;
      LinearLayout menuItem = (LinearLayout) rootView.findViewById(id);
      if (menuItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; menuItem is a separate
      // LinearLayout found by id, not the root.
      return new CustomMenuCategoryLayoutBinding((LinearLayout) rootView, categoryImage,
          categoryName, divider, menuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
