/*
 * Binds the settings layout, some of whose rows are included sub-layouts. bind finds the root view
 * of each included row by ID and hands it to that row's own bind method. One SettingsBinding
 * therefore carries nine EditRowBinding2 options, two TextInputRowBinding panels and two
 * ImageRowBinding rows, alongside six text inputs, a HeaderView, two radio buttons, two
 * RecyclerViews and a ScrollView. Lookups run in a fixed order, and the first missing view stops
 * binding with its resource name. inflate creates the tree and routes it through bind, so both
 * entry points enforce the same checks.
 */
package com.ellatro.dryer.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.viewbinding.ViewBinding;

import com.ellatro.dryer.R;
import com.ellatro.dryer.views.HeaderView;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are nested bindings for the included option rows, so a row's child views are reached
   * through these objects rather than directly on this class.
   */
  @NonNull
  public final EditRowBinding2 option1;

  @NonNull
  public final EditRowBinding2 option2;

  @NonNull
  public final EditRowBinding2 option3;

  @NonNull
  public final EditRowBinding2 option4;

  @NonNull
  public final EditRowBinding2 option5;

  @NonNull
  public final EditRowBinding2 option6;

  @NonNull
  public final EditRowBinding2 option7;

  @NonNull
  public final EditRowBinding2 option8;

  @NonNull
  public final EditRowBinding2 option9;

  /**
   * Nested bindings for the two included panel rows, built by TextInputRowBinding.bind.
   */
  @NonNull
  public final TextInputRowBinding panel1;

  @NonNull
  public final TextInputRowBinding panel2;

  /**
   * Direct EditText references, found by the IDs settings_input1 to settings_input6.
   */
  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final EditText input3;

  @NonNull
  public final EditText input4;

  @NonNull
  public final EditText input5;

  @NonNull
  public final EditText input6;

  /**
   * Looked up by R.id.header, the same ID HeaderContainerBinding uses for its HeaderView.
   */
  @NonNull
  public final HeaderView header;

  /**
   * Nested bindings for the two included image rows.
   */
  @NonNull
  public final ImageRowBinding row1;

  @NonNull
  public final ImageRowBinding row2;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private: instances come only from bind, after every argument has passed its null check.
   */
  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull EditRowBinding2 option1,
      @NonNull EditRowBinding2 option2, @NonNull EditRowBinding2 option3,
      @NonNull EditRowBinding2 option4, @NonNull EditRowBinding2 option5,
      @NonNull EditRowBinding2 option6, @NonNull EditRowBinding2 option7,
      @NonNull EditRowBinding2 option8, @NonNull EditRowBinding2 option9,
      @NonNull TextInputRowBinding panel1, @NonNull TextInputRowBinding panel2,
      @NonNull EditText input1, @NonNull EditText input2, @NonNull EditText input3,
      @NonNull EditText input4, @NonNull EditText input5, @NonNull EditText input6,
      @NonNull HeaderView header, @NonNull ImageRowBinding row1, @NonNull ImageRowBinding row2,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RecyclerView list1,
      @NonNull RecyclerView list2, @NonNull ScrollView scrollView,
      @NonNull TableLayout table) {
    this.rootView = rootView;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.option7 = option7;
    this.option8 = option8;
    this.option9 = option9;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.header = header;
    this.row1 = row1;
    this.row2 = row2;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.list1 = list1;
    this.list2 = list2;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the settings root itself. attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view whose lookup
    // returned null. Nested bind calls run between lookups, so anything a nested bind throws stops
    // this method before the later IDs are checked.
    missingId: {
      id = R.id.option1;
      // The option1 ID names a whole row view. It is held as a plain View and passed whole to
      // EditRowBinding2.bind.
      View option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }
      EditRowBinding2 binding_option1 = EditRowBinding2.bind(option1);

      id = R.id.option2;
      View option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }
      EditRowBinding2 binding_option2 = EditRowBinding2.bind(option2);

      id = R.id.option3;
      View option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }
      EditRowBinding2 binding_option3 = EditRowBinding2.bind(option3);

      id = R.id.option4;
      View option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }
      EditRowBinding2 binding_option4 = EditRowBinding2.bind(option4);

      id = R.id.option5;
      View option5 = rootView.findViewById(id);
      if (option5 == null) {
        break missingId;
      }
      EditRowBinding2 binding_option5 = EditRowBinding2.bind(option5);

      id = R.id.option6;
      View option6 = rootView.findViewById(id);
      if (option6 == null) {
        break missingId;
      }
      EditRowBinding2 binding_option6 = EditRowBinding2.bind(option6);

      id = R.id.option7;
      View option7 = rootView.findViewById(id);
      if (option7 == null) {
        break missingId;
      }
      EditRowBinding2 binding_option7 = EditRowBinding2.bind(option7);

      id = R.id.option8;
      View option8 = rootView.findViewById(id);
      if (option8 == null) {
        break missingId;
      }
      EditRowBinding2 binding_option8 = EditRowBinding2.bind(option8);

      id = R.id.option9;
      View option9 = rootView.findViewById(id);
      if (option9 == null) {
        break missingId;
      }
      EditRowBinding2 binding_option9 = EditRowBinding2.bind(option9);

      id = R.id.panel1;
      View panel1 = rootView.findViewById(id);
      if (panel1 == null) {
        break missingId;
      }
      // Panels use TextInputRowBinding, a different nested binding from the option rows, but are
      // resolved the same way.
      TextInputRowBinding binding_panel1 = TextInputRowBinding.bind(panel1);

      id = R.id.panel2;
      View panel2 = rootView.findViewById(id);
      if (panel2 == null) {
        break missingId;
      }
      TextInputRowBinding binding_panel2 = TextInputRowBinding.bind(panel2);

      // The six inputs are plain EditTexts looked up directly. Their IDs carry a settings_ prefix
      // that the fields do not.
      id = R.id.settings_input1;
      EditText input1 = rootView.findViewById(id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.settings_input2;
      EditText input2 = rootView.findViewById(id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.settings_input3;
      EditText input3 = rootView.findViewById(id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.settings_input4;
      EditText input4 = rootView.findViewById(id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.settings_input5;
      EditText input5 = rootView.findViewById(id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.settings_input6;
      EditText input6 = rootView.findViewById(id);
      if (input6 == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.row1;
      View row1 = rootView.findViewById(id);
      if (row1 == null) {
        break missingId;
      }
      // Image rows follow the same find-then-bind pattern, using ImageRowBinding.
      ImageRowBinding binding_row1 = ImageRowBinding.bind(row1);

      id = R.id.row2;
      View row2 = rootView.findViewById(id);
      if (row2 == null) {
        break missingId;
      }
      ImageRowBinding binding_row2 = ImageRowBinding.bind(row2);

      // The two radio buttons are separate lookups, and nothing in this class groups them.
      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.list1;
      RecyclerView list1 = rootView.findViewById(id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.list2;
      RecyclerView list2 = rootView.findViewById(id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The TableLayout must exist and is passed to the constructor, so removing it from the
      // layout makes bind throw.
      id = R.id.table;
      TableLayout table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after every lookup and nested bind
      // has succeeded.
      return new SettingsBinding((LinearLayout) rootView, binding_option1, binding_option2,
          binding_option3, binding_option4, binding_option5, binding_option6, binding_option7,
          binding_option8, binding_option9, binding_panel1, binding_panel2, input1, input2, input3,
          input4, input5, input6, header, binding_row1, binding_row2, radio1, radio2, list1, list2,
          scrollView, table);
    }
    // Reached only through a break, when id holds the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
