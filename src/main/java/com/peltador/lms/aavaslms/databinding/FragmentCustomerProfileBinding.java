/*
 * Binds the fragment_customer_profile layout, whose root is a ConstraintLayout, to typed fields
 * for a SpringDotsIndicator, a ViewPager and fifteen AppCompatTextViews. Both inflate overloads
 * inflate that layout and pass its root to bind, and bind can also be called on a view tree the
 * caller already has. bind finds each view under the root in declaration order and builds the
 * object only once all seventeen lookups succeed. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.peltador.lms.aavaslms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peltador.lms.aavaslms.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class FragmentCustomerProfileBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; typed as ConstraintLayout because bind casts the received
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The indicator comes from the viewpagerdotsindicator library; this class only holds the
   * reference, and connecting it to viewPager is left to the code that uses the binding.
   */
  @NonNull
  public final SpringDotsIndicator dotIndicator;

  /**
   * Five title views (Applicant, Income, Location, Occupation, Product) each have a tv view with
   * the same suffix. tvCibilScore, tvLTV, tvLoanAmount, tvROI and tvValuation have no title field
   * in this binding.
   */
  @NonNull
  public final AppCompatTextView titleApplicant;

  @NonNull
  public final AppCompatTextView titleIncome;

  @NonNull
  public final AppCompatTextView titleLocation;

  @NonNull
  public final AppCompatTextView titleOccupation;

  @NonNull
  public final AppCompatTextView titleProduct;

  @NonNull
  public final AppCompatTextView tvApplicant;

  @NonNull
  public final AppCompatTextView tvCibilScore;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final AppCompatTextView tvLTV;

  @NonNull
  public final AppCompatTextView tvLoanAmount;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvOccupation;

  @NonNull
  public final AppCompatTextView tvProduct;

  @NonNull
  public final AppCompatTextView tvROI;

  @NonNull
  public final AppCompatTextView tvValuation;

  /**
   * The ViewPager from the androidx.viewpager library, not ViewPager2; code that uses it must
   * supply an adapter of the matching type.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind after every lookup has returned a non-null view, which is what keeps
   * every field's NonNull annotation true.
   */
  private FragmentCustomerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpringDotsIndicator dotIndicator, @NonNull AppCompatTextView titleApplicant,
      @NonNull AppCompatTextView titleIncome, @NonNull AppCompatTextView titleLocation,
      @NonNull AppCompatTextView titleOccupation, @NonNull AppCompatTextView titleProduct,
      @NonNull AppCompatTextView tvApplicant, @NonNull AppCompatTextView tvCibilScore,
      @NonNull AppCompatTextView tvIncome, @NonNull AppCompatTextView tvLTV,
      @NonNull AppCompatTextView tvLoanAmount, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvOccupation, @NonNull AppCompatTextView tvProduct,
      @NonNull AppCompatTextView tvROI, @NonNull AppCompatTextView tvValuation,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.titleApplicant = titleApplicant;
    this.titleIncome = titleIncome;
    this.titleLocation = titleLocation;
    this.titleOccupation = titleOccupation;
    this.titleProduct = titleProduct;
    this.tvApplicant = tvApplicant;
    this.tvCibilScore = tvCibilScore;
    this.tvIncome = tvIncome;
    this.tvLTV = tvLTV;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLocation = tvLocation;
    this.tvOccupation = tvOccupation;
    this.tvProduct = tvProduct;
    this.tvROI = tvROI;
    this.tvValuation = tvValuation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given, which is the view to add to a container or
    // return from a fragment.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params from the XML are not applied by a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the call returns the layout's root rather
    // than the parent. The parent is used only to generate layout params.
    View root = inflater.inflate(R.layout.fragment_customer_profile, parent, false);
    // Attaching by hand keeps the returned binding rooted at the layout's own root; a null parent
    // with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerProfileBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // The block exits either by returning a complete binding or by breaking out with id set to the
    // lookup that returned null.
    missingId: {
      id = R.id.dotIndicator;
      // The generic findChildViewById returns the found view as the declared type; a view with
      // this id but a different class fails with ClassCastException rather than by breaking out.
      SpringDotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.titleApplicant;
      AppCompatTextView titleApplicant = ViewBindings.findChildViewById(rootView, id);
      if (titleApplicant == null) {
        break missingId;
      }

      id = R.id.titleIncome;
      AppCompatTextView titleIncome = ViewBindings.findChildViewById(rootView, id);
      if (titleIncome == null) {
        break missingId;
      }

      id = R.id.titleLocation;
      AppCompatTextView titleLocation = ViewBindings.findChildViewById(rootView, id);
      if (titleLocation == null) {
        break missingId;
      }

      id = R.id.titleOccupation;
      AppCompatTextView titleOccupation = ViewBindings.findChildViewById(rootView, id);
      if (titleOccupation == null) {
        break missingId;
      }

      id = R.id.titleProduct;
      AppCompatTextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      id = R.id.tvApplicant;
      AppCompatTextView tvApplicant = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicant == null) {
        break missingId;
      }

      id = R.id.tvCibilScore;
      AppCompatTextView tvCibilScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCibilScore == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvLTV;
      AppCompatTextView tvLTV = ViewBindings.findChildViewById(rootView, id);
      if (tvLTV == null) {
        break missingId;
      }

      id = R.id.tvLoanAmount;
      AppCompatTextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOccupation;
      AppCompatTextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      AppCompatTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvROI;
      AppCompatTextView tvROI = ViewBindings.findChildViewById(rootView, id);
      if (tvROI == null) {
        break missingId;
      }

      id = R.id.tvValuation;
      AppCompatTextView tvValuation = ViewBindings.findChildViewById(rootView, id);
      if (tvValuation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor runs only when all seventeen views are found; the cast of rootView assumes
      // the bound layout's root is a ConstraintLayout.
      return new FragmentCustomerProfileBinding((ConstraintLayout) rootView, dotIndicator,
          titleApplicant, titleIncome, titleLocation, titleOccupation, titleProduct, tvApplicant,
          tvCibilScore, tvIncome, tvLTV, tvLoanAmount, tvLocation, tvOccupation, tvProduct, tvROI,
          tvValuation, viewPager);
    }
    // getResourceName resolves the failing id into its full package:type/name string, so the
    // exception message shows the readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
