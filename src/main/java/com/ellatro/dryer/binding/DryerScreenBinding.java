/*
 * Binds the views of the dryer_screen layout to typed, final fields so screen code can reach them
 * without searching by id. inflate builds the layout and passes its root to bind. bind finds each
 * required child by id and wraps each compound row in its own binding class: EditRowBinding,
 * TwoInputRowBinding, TableRowInputBinding, ThreeInputRowBinding, TableRowLabelBinding,
 * TextInputRowBinding or ImageRowBinding. It then hands everything to the private constructor in
 * one call. If any required view is absent, bind throws a NullPointerException naming the first
 * missing id in lookup order, so an instance only ever exists with every field set.
 */
package com.ellatro.dryer.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.dryer.R;
import com.ellatro.dryer.views.HeaderView;

public final class DryerScreenBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's top element must be a LinearLayout or construction fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The thirty-one EditRowBinding fields button1 to button31 are declared in string-sorted order
   * (button1, button10 to button19, button2, button20 and so on), not numeric order. The
   * constructor's parameters follow that order, but bind looks the rows up in a different order.
   * Adding a row therefore means editing the field list, the parameter list, the assignments, the
   * lookup block and the argument list together.
   */
  @NonNull
  public final EditRowBinding button1;

  @NonNull
  public final EditRowBinding button10;

  @NonNull
  public final EditRowBinding button11;

  @NonNull
  public final EditRowBinding button12;

  @NonNull
  public final EditRowBinding button13;

  @NonNull
  public final EditRowBinding button14;

  @NonNull
  public final EditRowBinding button15;

  @NonNull
  public final EditRowBinding button16;

  @NonNull
  public final EditRowBinding button17;

  @NonNull
  public final EditRowBinding button18;

  @NonNull
  public final EditRowBinding button19;

  @NonNull
  public final EditRowBinding button2;

  @NonNull
  public final EditRowBinding button20;

  @NonNull
  public final EditRowBinding button21;

  @NonNull
  public final EditRowBinding button22;

  @NonNull
  public final EditRowBinding button23;

  @NonNull
  public final EditRowBinding button24;

  @NonNull
  public final EditRowBinding button25;

  @NonNull
  public final EditRowBinding button26;

  @NonNull
  public final EditRowBinding button27;

  @NonNull
  public final EditRowBinding button28;

  @NonNull
  public final EditRowBinding button29;

  @NonNull
  public final EditRowBinding button3;

  @NonNull
  public final EditRowBinding button30;

  @NonNull
  public final EditRowBinding button31;

  @NonNull
  public final EditRowBinding button4;

  @NonNull
  public final EditRowBinding button5;

  @NonNull
  public final EditRowBinding button6;

  @NonNull
  public final EditRowBinding button7;

  @NonNull
  public final EditRowBinding button8;

  @NonNull
  public final EditRowBinding button9;

  /**
   * Five rows held as TwoInputRowBinding. In bind they are found and bound between button14 and
   * option1.
   */
  @NonNull
  public final TwoInputRowBinding toggle1;

  @NonNull
  public final TwoInputRowBinding toggle2;

  @NonNull
  public final TwoInputRowBinding toggle3;

  @NonNull
  public final TwoInputRowBinding toggle4;

  @NonNull
  public final TwoInputRowBinding toggle5;

  /**
   * Forty-five TableRowInputBinding fields. option1 to option43 are declared here in string-sorted
   * order; option44, option45 and option5 to option9 come after the label rows below, and the
   * constructor repeats that placement position for position.
   */
  @NonNull
  public final TableRowInputBinding option1;

  @NonNull
  public final TableRowInputBinding option10;

  @NonNull
  public final TableRowInputBinding option11;

  @NonNull
  public final TableRowInputBinding option12;

  @NonNull
  public final TableRowInputBinding option13;

  @NonNull
  public final TableRowInputBinding option14;

  @NonNull
  public final TableRowInputBinding option15;

  @NonNull
  public final TableRowInputBinding option16;

  @NonNull
  public final TableRowInputBinding option17;

  @NonNull
  public final TableRowInputBinding option18;

  @NonNull
  public final TableRowInputBinding option19;

  @NonNull
  public final TableRowInputBinding option2;

  @NonNull
  public final TableRowInputBinding option20;

  @NonNull
  public final TableRowInputBinding option21;

  @NonNull
  public final TableRowInputBinding option22;

  @NonNull
  public final TableRowInputBinding option23;

  @NonNull
  public final TableRowInputBinding option24;

  @NonNull
  public final TableRowInputBinding option25;

  @NonNull
  public final TableRowInputBinding option26;

  @NonNull
  public final TableRowInputBinding option27;

  @NonNull
  public final TableRowInputBinding option28;

  @NonNull
  public final TableRowInputBinding option29;

  @NonNull
  public final TableRowInputBinding option3;

  @NonNull
  public final TableRowInputBinding option30;

  @NonNull
  public final TableRowInputBinding option31;

  @NonNull
  public final TableRowInputBinding option32;

  @NonNull
  public final TableRowInputBinding option33;

  @NonNull
  public final TableRowInputBinding option34;

  @NonNull
  public final TableRowInputBinding option35;

  @NonNull
  public final TableRowInputBinding option36;

  @NonNull
  public final TableRowInputBinding option37;

  @NonNull
  public final TableRowInputBinding option38;

  @NonNull
  public final TableRowInputBinding option39;

  @NonNull
  public final TableRowInputBinding option4;

  @NonNull
  public final TableRowInputBinding option40;

  @NonNull
  public final TableRowInputBinding option41;

  @NonNull
  public final TableRowInputBinding option42;

  @NonNull
  public final TableRowInputBinding option43;

  /**
   * Six ThreeInputRowBinding rows. Their ids in the layout are label_row1 to label_row6, not
   * label1 to label6, so bind maps each label_rowN id onto the field labelN. Renaming a layout id
   * means changing the lookup in bind, not this field.
   */
  @NonNull
  public final ThreeInputRowBinding label1;

  @NonNull
  public final ThreeInputRowBinding label2;

  @NonNull
  public final ThreeInputRowBinding label3;

  @NonNull
  public final ThreeInputRowBinding label4;

  @NonNull
  public final ThreeInputRowBinding label5;

  @NonNull
  public final ThreeInputRowBinding label6;

  /**
   * These fields follow label6 here, and the constructor takes them after label6 in the same
   * place. Field order itself does not affect binding, but the parameter and argument order must
   * stay matched.
   */
  @NonNull
  public final TableRowInputBinding option44;

  @NonNull
  public final TableRowInputBinding option45;

  @NonNull
  public final TableRowInputBinding option5;

  @NonNull
  public final TableRowInputBinding option6;

  @NonNull
  public final TableRowInputBinding option7;

  @NonNull
  public final TableRowInputBinding option8;

  @NonNull
  public final TableRowInputBinding option9;

  /**
   * Six TableRowLabelBinding rows. bind looks them up after the last EditRowBinding row, button9.
   */
  @NonNull
  public final TableRowLabelBinding spinner1;

  @NonNull
  public final TableRowLabelBinding spinner2;

  @NonNull
  public final TableRowLabelBinding spinner3;

  @NonNull
  public final TableRowLabelBinding spinner4;

  @NonNull
  public final TableRowLabelBinding spinner5;

  @NonNull
  public final TableRowLabelBinding spinner6;

  /**
   * Two TextInputRowBinding rows, the last compound rows that bind checks before the views held
   * directly.
   */
  @NonNull
  public final TextInputRowBinding progress1;

  @NonNull
  public final TextInputRowBinding progress2;

  /**
   * Held as the custom HeaderView itself rather than through a nested binding. bind assigns the
   * findViewById result straight to this type, so a view of another class under this id fails with
   * ClassCastException at that assignment.
   */
  @NonNull
  public final HeaderView headerView;

  /**
   * Two ImageRowBinding rows. bind finds them after the header, so a missing header is reported
   * before a missing row.
   */
  @NonNull
  public final ImageRowBinding row1;

  @NonNull
  public final ImageRowBinding row2;

  /**
   * Found under the lowercase id scrollview and held as the ScrollView itself, with the same cast
   * rule as headerView.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, directly or via inflate, after every lookup has
   * succeeded. Most parameters share a type with dozens of others, so the compiler cannot catch a
   * transposed argument. For example, passing option10Binding in option1's slot would compile and
   * leave option1 pointing at the option10 row. Arguments are matched strictly by position.
   */
  private DryerScreenBinding(@NonNull LinearLayout rootView, @NonNull EditRowBinding button1,
      @NonNull EditRowBinding button10, @NonNull EditRowBinding button11,
      @NonNull EditRowBinding button12, @NonNull EditRowBinding button13,
      @NonNull EditRowBinding button14, @NonNull EditRowBinding button15,
      @NonNull EditRowBinding button16, @NonNull EditRowBinding button17,
      @NonNull EditRowBinding button18, @NonNull EditRowBinding button19,
      @NonNull EditRowBinding button2, @NonNull EditRowBinding button20,
      @NonNull EditRowBinding button21, @NonNull EditRowBinding button22,
      @NonNull EditRowBinding button23, @NonNull EditRowBinding button24,
      @NonNull EditRowBinding button25, @NonNull EditRowBinding button26,
      @NonNull EditRowBinding button27, @NonNull EditRowBinding button28,
      @NonNull EditRowBinding button29, @NonNull EditRowBinding button3,
      @NonNull EditRowBinding button30, @NonNull EditRowBinding button31,
      @NonNull EditRowBinding button4, @NonNull EditRowBinding button5,
      @NonNull EditRowBinding button6, @NonNull EditRowBinding button7,
      @NonNull EditRowBinding button8, @NonNull EditRowBinding button9,
      @NonNull TwoInputRowBinding toggle1, @NonNull TwoInputRowBinding toggle2,
      @NonNull TwoInputRowBinding toggle3, @NonNull TwoInputRowBinding toggle4,
      @NonNull TwoInputRowBinding toggle5, @NonNull TableRowInputBinding option1,
      @NonNull TableRowInputBinding option10, @NonNull TableRowInputBinding option11,
      @NonNull TableRowInputBinding option12, @NonNull TableRowInputBinding option13,
      @NonNull TableRowInputBinding option14, @NonNull TableRowInputBinding option15,
      @NonNull TableRowInputBinding option16, @NonNull TableRowInputBinding option17,
      @NonNull TableRowInputBinding option18, @NonNull TableRowInputBinding option19,
      @NonNull TableRowInputBinding option2, @NonNull TableRowInputBinding option20,
      @NonNull TableRowInputBinding option21, @NonNull TableRowInputBinding option22,
      @NonNull TableRowInputBinding option23, @NonNull TableRowInputBinding option24,
      @NonNull TableRowInputBinding option25, @NonNull TableRowInputBinding option26,
      @NonNull TableRowInputBinding option27, @NonNull TableRowInputBinding option28,
      @NonNull TableRowInputBinding option29, @NonNull TableRowInputBinding option3,
      @NonNull TableRowInputBinding option30, @NonNull TableRowInputBinding option31,
      @NonNull TableRowInputBinding option32, @NonNull TableRowInputBinding option33,
      @NonNull TableRowInputBinding option34, @NonNull TableRowInputBinding option35,
      @NonNull TableRowInputBinding option36, @NonNull TableRowInputBinding option37,
      @NonNull TableRowInputBinding option38, @NonNull TableRowInputBinding option39,
      @NonNull TableRowInputBinding option4, @NonNull TableRowInputBinding option40,
      @NonNull TableRowInputBinding option41, @NonNull TableRowInputBinding option42,
      @NonNull TableRowInputBinding option43, @NonNull ThreeInputRowBinding label1,
      @NonNull ThreeInputRowBinding label2, @NonNull ThreeInputRowBinding label3,
      @NonNull ThreeInputRowBinding label4, @NonNull ThreeInputRowBinding label5,
      @NonNull ThreeInputRowBinding label6, @NonNull TableRowInputBinding option44,
      @NonNull TableRowInputBinding option45, @NonNull TableRowInputBinding option5,
      @NonNull TableRowInputBinding option6, @NonNull TableRowInputBinding option7,
      @NonNull TableRowInputBinding option8, @NonNull TableRowInputBinding option9,
      @NonNull TableRowLabelBinding spinner1, @NonNull TableRowLabelBinding spinner2,
      @NonNull TableRowLabelBinding spinner3, @NonNull TableRowLabelBinding spinner4,
      @NonNull TableRowLabelBinding spinner5, @NonNull TableRowLabelBinding spinner6,
      @NonNull TextInputRowBinding progress1, @NonNull TextInputRowBinding progress2,
      @NonNull HeaderView headerView, @NonNull ImageRowBinding row1, @NonNull ImageRowBinding row2,
      @NonNull ScrollView scrollView, @NonNull TableLayout tbl) {
    // Each field is final and assigned exactly once here, so a binding cannot be re-pointed after
    // construction. Binding another copy of the layout needs a new bind call and a new instance.
    this.rootView = rootView;
    this.button1 = button1;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button15 = button15;
    this.button16 = button16;
    this.button17 = button17;
    this.button18 = button18;
    this.button19 = button19;
    this.button2 = button2;
    this.button20 = button20;
    this.button21 = button21;
    this.button22 = button22;
    this.button23 = button23;
    this.button24 = button24;
    this.button25 = button25;
    this.button26 = button26;
    this.button27 = button27;
    this.button28 = button28;
    this.button29 = button29;
    this.button3 = button3;
    this.button30 = button30;
    this.button31 = button31;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.toggle1 = toggle1;
    this.toggle2 = toggle2;
    this.toggle3 = toggle3;
    this.toggle4 = toggle4;
    this.toggle5 = toggle5;
    this.option1 = option1;
    this.option10 = option10;
    this.option11 = option11;
    this.option12 = option12;
    this.option13 = option13;
    this.option14 = option14;
    this.option15 = option15;
    this.option16 = option16;
    this.option17 = option17;
    this.option18 = option18;
    this.option19 = option19;
    this.option2 = option2;
    this.option20 = option20;
    this.option21 = option21;
    this.option22 = option22;
    this.option23 = option23;
    this.option24 = option24;
    this.option25 = option25;
    this.option26 = option26;
    this.option27 = option27;
    this.option28 = option28;
    this.option29 = option29;
    this.option3 = option3;
    this.option30 = option30;
    this.option31 = option31;
    this.option32 = option32;
    this.option33 = option33;
    this.option34 = option34;
    this.option35 = option35;
    this.option36 = option36;
    this.option37 = option37;
    this.option38 = option38;
    this.option39 = option39;
    this.option4 = option4;
    this.option40 = option40;
    this.option41 = option41;
    this.option42 = option42;
    this.option43 = option43;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.option44 = option44;
    this.option45 = option45;
    this.option5 = option5;
    this.option6 = option6;
    this.option7 = option7;
    this.option8 = option8;
    this.option9 = option9;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.spinner6 = spinner6;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.headerView = headerView;
    this.row1 = row1;
    this.row2 = row2;
    this.scrollView = scrollView;
  }

  /**
   * Satisfies ViewBinding by handing back the same LinearLayout that bind received. The caller can
   * pass it as an activity's content or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known yet. The caller must place getRoot() into the
   * view tree itself.
   */
  @NonNull
  public static DryerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attaching branch in the
    // overload is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. The optional parent only affects how the root's layout
   * parameters are built and, when attachToParent is true, where the root is added.
   */
  @NonNull
  public static DryerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. This way
    // LayoutInflater returns the layout's own root rather than the parent, which bind needs.
    // Passing parent still lets the inflater build layout parameters for the root that suit that
    // parent's type.
    View root = inflater.inflate(R.layout.dryer_screen, parent, false);
    // Attaching is done here by hand after inflation. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the root may already sit inside
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds the dryer_screen structure, not only one made by
   * inflate. Each lookup uses rootView.findViewById, which checks the root and all of its
   * descendants, so required views may sit at any depth. Each compound row is wrapped by its own
   * binding class as soon as it is found.
   */
  @NonNull
  public static DryerScreenBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump past the return to the exception code at the
    // end, with id still holding the id that failed. The block ends in a return, so the code after
    // it runs only when a view is missing.
    missingId: {
      // id is reassigned before each lookup so that after a break it names exactly the view that
      // was not found. Example: if button1 to button14 and toggle1 exist but toggle2 does not, the
      // break leaves id equal to R.id.toggle2, and the message names that resource.
      id = R.id.button1;
      View button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }
      // The nested binding is created right away, before later views are checked. If a later
      // lookup fails, the nested bindings already made are simply dropped, since nothing has
      // stored them.
      EditRowBinding button1Binding = EditRowBinding.bind(button1);

      id = R.id.button10;
      View button10 = rootView.findViewById(id);
      if (button10 == null) {
        break missingId;
      }
      EditRowBinding button10Binding = EditRowBinding.bind(button10);

      id = R.id.button11;
      View button11 = rootView.findViewById(id);
      if (button11 == null) {
        break missingId;
      }
      EditRowBinding button11Binding = EditRowBinding.bind(button11);

      id = R.id.button12;
      View button12 = rootView.findViewById(id);
      if (button12 == null) {
        break missingId;
      }
      EditRowBinding button12Binding = EditRowBinding.bind(button12);

      id = R.id.button13;
      View button13 = rootView.findViewById(id);
      if (button13 == null) {
        break missingId;
      }
      EditRowBinding button13Binding = EditRowBinding.bind(button13);

      id = R.id.button14;
      View button14 = rootView.findViewById(id);
      if (button14 == null) {
        break missingId;
      }
      EditRowBinding button14Binding = EditRowBinding.bind(button14);

      // Toggle rows are checked between button14 and option1. This lookup order, not the field
      // order, decides which id is reported when several views are missing. For example, if both
      // toggle3 and option2 are absent, only toggle3 is named.
      id = R.id.toggle1;
      View toggle1 = rootView.findViewById(id);
      if (toggle1 == null) {
        break missingId;
      }
      TwoInputRowBinding toggle1Binding = TwoInputRowBinding.bind(toggle1);

      id = R.id.toggle2;
      View toggle2 = rootView.findViewById(id);
      if (toggle2 == null) {
        break missingId;
      }
      TwoInputRowBinding toggle2Binding = TwoInputRowBinding.bind(toggle2);

      id = R.id.toggle3;
      View toggle3 = rootView.findViewById(id);
      if (toggle3 == null) {
        break missingId;
      }
      TwoInputRowBinding toggle3Binding = TwoInputRowBinding.bind(toggle3);

      id = R.id.toggle4;
      View toggle4 = rootView.findViewById(id);
      if (toggle4 == null) {
        break missingId;
      }
      TwoInputRowBinding toggle4Binding = TwoInputRowBinding.bind(toggle4);

      id = R.id.toggle5;
      View toggle5 = rootView.findViewById(id);
      if (toggle5 == null) {
        break missingId;
      }
      TwoInputRowBinding toggle5Binding = TwoInputRowBinding.bind(toggle5);

      // Options are checked in string order of their ids from option1 through option7, with
      // option44 and option45 placed between option43 and option5.
      id = R.id.option1;
      View option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }
      TableRowInputBinding option1Binding = TableRowInputBinding.bind(option1);

      id = R.id.option10;
      View option10 = rootView.findViewById(id);
      if (option10 == null) {
        break missingId;
      }
      TableRowInputBinding option10Binding = TableRowInputBinding.bind(option10);

      id = R.id.option11;
      View option11 = rootView.findViewById(id);
      if (option11 == null) {
        break missingId;
      }
      TableRowInputBinding option11Binding = TableRowInputBinding.bind(option11);

      id = R.id.option12;
      View option12 = rootView.findViewById(id);
      if (option12 == null) {
        break missingId;
      }
      TableRowInputBinding option12Binding = TableRowInputBinding.bind(option12);

      id = R.id.option13;
      View option13 = rootView.findViewById(id);
      if (option13 == null) {
        break missingId;
      }
      TableRowInputBinding option13Binding = TableRowInputBinding.bind(option13);

      id = R.id.option14;
      View option14 = rootView.findViewById(id);
      if (option14 == null) {
        break missingId;
      }
      TableRowInputBinding option14Binding = TableRowInputBinding.bind(option14);

      id = R.id.option15;
      View option15 = rootView.findViewById(id);
      if (option15 == null) {
        break missingId;
      }
      TableRowInputBinding option15Binding = TableRowInputBinding.bind(option15);

      id = R.id.option16;
      View option16 = rootView.findViewById(id);
      if (option16 == null) {
        break missingId;
      }
      TableRowInputBinding option16Binding = TableRowInputBinding.bind(option16);

      id = R.id.option17;
      View option17 = rootView.findViewById(id);
      if (option17 == null) {
        break missingId;
      }
      TableRowInputBinding option17Binding = TableRowInputBinding.bind(option17);

      id = R.id.option18;
      View option18 = rootView.findViewById(id);
      if (option18 == null) {
        break missingId;
      }
      TableRowInputBinding option18Binding = TableRowInputBinding.bind(option18);

      id = R.id.option19;
      View option19 = rootView.findViewById(id);
      if (option19 == null) {
        break missingId;
      }
      TableRowInputBinding option19Binding = TableRowInputBinding.bind(option19);

      id = R.id.option2;
      View option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }
      TableRowInputBinding option2Binding = TableRowInputBinding.bind(option2);

      id = R.id.option20;
      View option20 = rootView.findViewById(id);
      if (option20 == null) {
        break missingId;
      }
      TableRowInputBinding option20Binding = TableRowInputBinding.bind(option20);

      id = R.id.option21;
      View option21 = rootView.findViewById(id);
      if (option21 == null) {
        break missingId;
      }
      TableRowInputBinding option21Binding = TableRowInputBinding.bind(option21);

      id = R.id.option22;
      View option22 = rootView.findViewById(id);
      if (option22 == null) {
        break missingId;
      }
      TableRowInputBinding option22Binding = TableRowInputBinding.bind(option22);

      id = R.id.option23;
      View option23 = rootView.findViewById(id);
      if (option23 == null) {
        break missingId;
      }
      TableRowInputBinding option23Binding = TableRowInputBinding.bind(option23);

      id = R.id.option24;
      View option24 = rootView.findViewById(id);
      if (option24 == null) {
        break missingId;
      }
      TableRowInputBinding option24Binding = TableRowInputBinding.bind(option24);

      id = R.id.option25;
      View option25 = rootView.findViewById(id);
      if (option25 == null) {
        break missingId;
      }
      TableRowInputBinding option25Binding = TableRowInputBinding.bind(option25);

      id = R.id.option26;
      View option26 = rootView.findViewById(id);
      if (option26 == null) {
        break missingId;
      }
      TableRowInputBinding option26Binding = TableRowInputBinding.bind(option26);

      id = R.id.option27;
      View option27 = rootView.findViewById(id);
      if (option27 == null) {
        break missingId;
      }
      TableRowInputBinding option27Binding = TableRowInputBinding.bind(option27);

      id = R.id.option28;
      View option28 = rootView.findViewById(id);
      if (option28 == null) {
        break missingId;
      }
      TableRowInputBinding option28Binding = TableRowInputBinding.bind(option28);

      id = R.id.option29;
      View option29 = rootView.findViewById(id);
      if (option29 == null) {
        break missingId;
      }
      TableRowInputBinding option29Binding = TableRowInputBinding.bind(option29);

      id = R.id.option3;
      View option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }
      TableRowInputBinding option3Binding = TableRowInputBinding.bind(option3);

      id = R.id.option30;
      View option30 = rootView.findViewById(id);
      if (option30 == null) {
        break missingId;
      }
      TableRowInputBinding option30Binding = TableRowInputBinding.bind(option30);

      id = R.id.option31;
      View option31 = rootView.findViewById(id);
      if (option31 == null) {
        break missingId;
      }
      TableRowInputBinding option31Binding = TableRowInputBinding.bind(option31);

      id = R.id.option32;
      View option32 = rootView.findViewById(id);
      if (option32 == null) {
        break missingId;
      }
      TableRowInputBinding option32Binding = TableRowInputBinding.bind(option32);

      id = R.id.option33;
      View option33 = rootView.findViewById(id);
      if (option33 == null) {
        break missingId;
      }
      TableRowInputBinding option33Binding = TableRowInputBinding.bind(option33);

      id = R.id.option34;
      View option34 = rootView.findViewById(id);
      if (option34 == null) {
        break missingId;
      }
      TableRowInputBinding option34Binding = TableRowInputBinding.bind(option34);

      id = R.id.option35;
      View option35 = rootView.findViewById(id);
      if (option35 == null) {
        break missingId;
      }
      TableRowInputBinding option35Binding = TableRowInputBinding.bind(option35);

      id = R.id.option36;
      View option36 = rootView.findViewById(id);
      if (option36 == null) {
        break missingId;
      }
      TableRowInputBinding option36Binding = TableRowInputBinding.bind(option36);

      id = R.id.option37;
      View option37 = rootView.findViewById(id);
      if (option37 == null) {
        break missingId;
      }
      TableRowInputBinding option37Binding = TableRowInputBinding.bind(option37);

      id = R.id.option38;
      View option38 = rootView.findViewById(id);
      if (option38 == null) {
        break missingId;
      }
      TableRowInputBinding option38Binding = TableRowInputBinding.bind(option38);

      id = R.id.option39;
      View option39 = rootView.findViewById(id);
      if (option39 == null) {
        break missingId;
      }
      TableRowInputBinding option39Binding = TableRowInputBinding.bind(option39);

      id = R.id.option4;
      View option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }
      TableRowInputBinding option4Binding = TableRowInputBinding.bind(option4);

      id = R.id.option40;
      View option40 = rootView.findViewById(id);
      if (option40 == null) {
        break missingId;
      }
      TableRowInputBinding option40Binding = TableRowInputBinding.bind(option40);

      id = R.id.option41;
      View option41 = rootView.findViewById(id);
      if (option41 == null) {
        break missingId;
      }
      TableRowInputBinding option41Binding = TableRowInputBinding.bind(option41);

      id = R.id.option42;
      View option42 = rootView.findViewById(id);
      if (option42 == null) {
        break missingId;
      }
      TableRowInputBinding option42Binding = TableRowInputBinding.bind(option42);

      id = R.id.option43;
      View option43 = rootView.findViewById(id);
      if (option43 == null) {
        break missingId;
      }
      TableRowInputBinding option43Binding = TableRowInputBinding.bind(option43);

      id = R.id.option44;
      View option44 = rootView.findViewById(id);
      if (option44 == null) {
        break missingId;
      }
      TableRowInputBinding option44Binding = TableRowInputBinding.bind(option44);

      id = R.id.option45;
      View option45 = rootView.findViewById(id);
      if (option45 == null) {
        break missingId;
      }
      TableRowInputBinding option45Binding = TableRowInputBinding.bind(option45);

      id = R.id.option5;
      View option5 = rootView.findViewById(id);
      if (option5 == null) {
        break missingId;
      }
      TableRowInputBinding option5Binding = TableRowInputBinding.bind(option5);

      id = R.id.option6;
      View option6 = rootView.findViewById(id);
      if (option6 == null) {
        break missingId;
      }
      TableRowInputBinding option6Binding = TableRowInputBinding.bind(option6);

      id = R.id.option7;
      View option7 = rootView.findViewById(id);
      if (option7 == null) {
        break missingId;
      }
      TableRowInputBinding option7Binding = TableRowInputBinding.bind(option7);

      // The label rows use the label_row ids. A layout whose rows carry other ids fails here with
      // label_row1 in the message, even if everything else is present.
      id = R.id.label_row1;
      View label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }
      ThreeInputRowBinding label1Binding = ThreeInputRowBinding.bind(label1);

      id = R.id.label_row2;
      View label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }
      ThreeInputRowBinding label2Binding = ThreeInputRowBinding.bind(label2);

      id = R.id.label_row3;
      View label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }
      ThreeInputRowBinding label3Binding = ThreeInputRowBinding.bind(label3);

      id = R.id.label_row4;
      View label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }
      ThreeInputRowBinding label4Binding = ThreeInputRowBinding.bind(label4);

      id = R.id.label_row5;
      View label5 = rootView.findViewById(id);
      if (label5 == null) {
        break missingId;
      }
      ThreeInputRowBinding label5Binding = ThreeInputRowBinding.bind(label5);

      id = R.id.label_row6;
      View label6 = rootView.findViewById(id);
      if (label6 == null) {
        break missingId;
      }
      ThreeInputRowBinding label6Binding = ThreeInputRowBinding.bind(label6);

      // option8 and option9 are checked after the six label rows, not with the other options. A
      // missing option8 is therefore reported only once every label row has been found.
      id = R.id.option8;
      View option8 = rootView.findViewById(id);
      if (option8 == null) {
        break missingId;
      }
      TableRowInputBinding option8Binding = TableRowInputBinding.bind(option8);

      id = R.id.option9;
      View option9 = rootView.findViewById(id);
      if (option9 == null) {
        break missingId;
      }
      TableRowInputBinding option9Binding = TableRowInputBinding.bind(option9);

      // The remaining EditRowBinding rows, button15 through button9 in string order, are checked
      // only after all options and labels, although button1 to button14 were checked first. When
      // button2 and option30 are both missing, option30 is the one reported.
      id = R.id.button15;
      View button15 = rootView.findViewById(id);
      if (button15 == null) {
        break missingId;
      }
      EditRowBinding button15Binding = EditRowBinding.bind(button15);

      id = R.id.button16;
      View button16 = rootView.findViewById(id);
      if (button16 == null) {
        break missingId;
      }
      EditRowBinding button16Binding = EditRowBinding.bind(button16);

      id = R.id.button17;
      View button17 = rootView.findViewById(id);
      if (button17 == null) {
        break missingId;
      }
      EditRowBinding button17Binding = EditRowBinding.bind(button17);

      id = R.id.button18;
      View button18 = rootView.findViewById(id);
      if (button18 == null) {
        break missingId;
      }
      EditRowBinding button18Binding = EditRowBinding.bind(button18);

      id = R.id.button19;
      View button19 = rootView.findViewById(id);
      if (button19 == null) {
        break missingId;
      }
      EditRowBinding button19Binding = EditRowBinding.bind(button19);

      id = R.id.button2;
      View button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }
      EditRowBinding button2Binding = EditRowBinding.bind(button2);

      id = R.id.button20;
      View button20 = rootView.findViewById(id);
      if (button20 == null) {
        break missingId;
      }
      EditRowBinding button20Binding = EditRowBinding.bind(button20);

      id = R.id.button21;
      View button21 = rootView.findViewById(id);
      if (button21 == null) {
        break missingId;
      }
      EditRowBinding button21Binding = EditRowBinding.bind(button21);

      id = R.id.button22;
      View button22 = rootView.findViewById(id);
      if (button22 == null) {
        break missingId;
      }
      EditRowBinding button22Binding = EditRowBinding.bind(button22);

      id = R.id.button23;
      View button23 = rootView.findViewById(id);
      if (button23 == null) {
        break missingId;
      }
      EditRowBinding button23Binding = EditRowBinding.bind(button23);

      id = R.id.button24;
      View button24 = rootView.findViewById(id);
      if (button24 == null) {
        break missingId;
      }
      EditRowBinding button24Binding = EditRowBinding.bind(button24);

      id = R.id.button25;
      View button25 = rootView.findViewById(id);
      if (button25 == null) {
        break missingId;
      }
      EditRowBinding button25Binding = EditRowBinding.bind(button25);

      id = R.id.button26;
      View button26 = rootView.findViewById(id);
      if (button26 == null) {
        break missingId;
      }
      EditRowBinding button26Binding = EditRowBinding.bind(button26);

      id = R.id.button27;
      View button27 = rootView.findViewById(id);
      if (button27 == null) {
        break missingId;
      }
      EditRowBinding button27Binding = EditRowBinding.bind(button27);

      id = R.id.button28;
      View button28 = rootView.findViewById(id);
      if (button28 == null) {
        break missingId;
      }
      EditRowBinding button28Binding = EditRowBinding.bind(button28);

      id = R.id.button29;
      View button29 = rootView.findViewById(id);
      if (button29 == null) {
        break missingId;
      }
      EditRowBinding button29Binding = EditRowBinding.bind(button29);

      id = R.id.button3;
      View button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }
      EditRowBinding button3Binding = EditRowBinding.bind(button3);

      id = R.id.button30;
      View button30 = rootView.findViewById(id);
      if (button30 == null) {
        break missingId;
      }
      EditRowBinding button30Binding = EditRowBinding.bind(button30);

      id = R.id.button31;
      View button31 = rootView.findViewById(id);
      if (button31 == null) {
        break missingId;
      }
      EditRowBinding button31Binding = EditRowBinding.bind(button31);

      id = R.id.button4;
      View button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }
      EditRowBinding button4Binding = EditRowBinding.bind(button4);

      id = R.id.button5;
      View button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }
      EditRowBinding button5Binding = EditRowBinding.bind(button5);

      id = R.id.button6;
      View button6 = rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }
      EditRowBinding button6Binding = EditRowBinding.bind(button6);

      id = R.id.button7;
      View button7 = rootView.findViewById(id);
      if (button7 == null) {
        break missingId;
      }
      EditRowBinding button7Binding = EditRowBinding.bind(button7);

      id = R.id.button8;
      View button8 = rootView.findViewById(id);
      if (button8 == null) {
        break missingId;
      }
      EditRowBinding button8Binding = EditRowBinding.bind(button8);

      id = R.id.button9;
      View button9 = rootView.findViewById(id);
      if (button9 == null) {
        break missingId;
      }
      EditRowBinding button9Binding = EditRowBinding.bind(button9);

      // Spinner rows follow button9. Like every compound row, each is wrapped as soon as it is
      // found.
      id = R.id.spinner1;
      View spinner1 = rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }
      TableRowLabelBinding spinner1Binding = TableRowLabelBinding.bind(spinner1);

      id = R.id.spinner2;
      View spinner2 = rootView.findViewById(id);
      if (spinner2 == null) {
        break missingId;
      }
      TableRowLabelBinding spinner2Binding = TableRowLabelBinding.bind(spinner2);

      id = R.id.spinner3;
      View spinner3 = rootView.findViewById(id);
      if (spinner3 == null) {
        break missingId;
      }
      TableRowLabelBinding spinner3Binding = TableRowLabelBinding.bind(spinner3);

      id = R.id.spinner4;
      View spinner4 = rootView.findViewById(id);
      if (spinner4 == null) {
        break missingId;
      }
      TableRowLabelBinding spinner4Binding = TableRowLabelBinding.bind(spinner4);

      id = R.id.spinner5;
      View spinner5 = rootView.findViewById(id);
      if (spinner5 == null) {
        break missingId;
      }
      TableRowLabelBinding spinner5Binding = TableRowLabelBinding.bind(spinner5);

      id = R.id.spinner6;
      View spinner6 = rootView.findViewById(id);
      if (spinner6 == null) {
        break missingId;
      }
      TableRowLabelBinding spinner6Binding = TableRowLabelBinding.bind(spinner6);

      // The two text-input rows are the last nested bindings created before the views held
      // directly.
      id = R.id.progress1;
      View progress1 = rootView.findViewById(id);
      if (progress1 == null) {
        break missingId;
      }
      TextInputRowBinding progress1Binding = TextInputRowBinding.bind(progress1);

      id = R.id.progress2;
      View progress2 = rootView.findViewById(id);
      if (progress2 == null) {
        break missingId;
      }
      TextInputRowBinding progress2Binding = TextInputRowBinding.bind(progress2);

      // There is no nested binding here: the generic findViewById result is assigned as
      // HeaderView, so the cast happens at this line. A view of another class with this id throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.headerView;
      HeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      // Image rows are checked after headerView. A screen lacking both the header and row1 reports
      // the header.
      id = R.id.row1;
      View row1 = rootView.findViewById(id);
      if (row1 == null) {
        break missingId;
      }
      ImageRowBinding row1Binding = ImageRowBinding.bind(row1);

      id = R.id.row2;
      View row2 = rootView.findViewById(id);
      if (row2 == null) {
        break missingId;
      }
      ImageRowBinding row2Binding = ImageRowBinding.bind(row2);

      // Looked up under the lowercase id scrollview and assigned as ScrollView, so the same cast
      // rule as headerView applies.
      id = R.id.scrollview;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The table is required like every other view. Without it, bind throws even though all rows
      // above were found.
      id = R.id.tbl;
      TableLayout tbl = rootView.findViewById(id);
      if (tbl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to LinearLayout happens
      // here, last, so a root of another type fails with ClassCastException only after all
      // lookups. Arguments are listed in the constructor's parameter order, which differs from the
      // lookup order above.
      return new DryerScreenBinding((LinearLayout) rootView, button1Binding, button10Binding,
          button11Binding, button12Binding, button13Binding, button14Binding, button15Binding,
          button16Binding, button17Binding, button18Binding, button19Binding, button2Binding,
          button20Binding, button21Binding, button22Binding, button23Binding, button24Binding,
          button25Binding, button26Binding, button27Binding, button28Binding, button29Binding,
          button3Binding, button30Binding, button31Binding, button4Binding, button5Binding,
          button6Binding, button7Binding, button8Binding, button9Binding, toggle1Binding,
          toggle2Binding, toggle3Binding, toggle4Binding, toggle5Binding, option1Binding,
          option10Binding, option11Binding, option12Binding, option13Binding, option14Binding,
          option15Binding, option16Binding, option17Binding, option18Binding, option19Binding,
          option2Binding, option20Binding, option21Binding, option22Binding, option23Binding,
          option24Binding, option25Binding, option26Binding, option27Binding, option28Binding,
          option29Binding, option3Binding, option30Binding, option31Binding, option32Binding,
          option33Binding, option34Binding, option35Binding, option36Binding, option37Binding,
          option38Binding, option39Binding, option4Binding, option40Binding, option41Binding,
          option42Binding, option43Binding, label1Binding, label2Binding, label3Binding,
          label4Binding, label5Binding, label6Binding, option44Binding, option45Binding,
          option5Binding, option6Binding, option7Binding, option8Binding, option9Binding,
          spinner1Binding, spinner2Binding, spinner3Binding, spinner4Binding, spinner5Binding,
          spinner6Binding, progress1Binding, progress2Binding, headerView, row1Binding, row2Binding,
          scrollView, tbl);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of package, type and entry, so the message names the view rather than showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, with the view's name, rather than as a later null field
    // access. This holds because every field is set once construction succeeds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
