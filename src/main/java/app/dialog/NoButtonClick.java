/*
 * Zero-argument wrapper that forwards to the stored onClick; ConstraintLayoutContent keeps one
 * instance in a slot until n returns true for onNoClick.
 */
package app.dialog;

import eb.q_2;

import qa.y_2;

final class NoButtonClick extends q_2 implements db.a_2 {
    final db.a_2 $onClick;

    NoButtonClick(db.a_2 onClick) {
        super(0);
        this.$onClick = onClick;
    }

    public final void invoke() {
        this.$onClick.c();
    }

    @Override
    public Object c() {
        invoke();
        return y_2.a;
    }
}
