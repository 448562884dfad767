/*
 * Draws a routing matrix: a label column with one entry per row name sits beside a grid whose two
 * header rows show section names and column labels, and whose body has one clickable, coloured
 * cell per row and column. The view model's RoutingMatrixState supplies the routes. primaryRoutes
 * and secondaryRoutes hold one flat column index per row, and matching cells get marker content
 * from cellContent. A click sends a CellSelected event with the row, the flat column and the
 * current active side back through onCellEvent, so the grid only reflects state the view model
 * holds. selectedCell separately draws one fixed-size box in a given colour. Both functions
 * register a Restart lambda that calls them again with the same arguments.
 */
package app.routing.matrix;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.routing.card.RoutingMatrixEvent;
import app.routing.card.RoutingMatrixState;
import app.routing.viewmodel.RoutingMatrixViewModel;

import b1.Color;
import b1.ColorKt;

import c0.RoundedCornerShapeKt;

import db.Function0;
import db.Function1;
import db.Function2;
import db.r_2;

import e2.FontWeight;

import eb.FunctionReferenceImpl;
import eb.Intrinsics;
import eb.Lambda;

import g0.TextKt;

import app.android.frameclock.Applier;
import app.android.frameclock.ComposablesKt;
import app.android.frameclock.Composer;
import app.android.frameclock.ComposerKt;
import app.android.frameclock.CompositionLocalMap;
import app.android.frameclock.RecomposeScopeImplKt;
import app.android.frameclock.ScopeUpdateScope;
import app.android.frameclock.State;
import app.android.frameclock.Updater;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import l2.Dp;

import lb.KFunction;

import qa.Pair;
import qa.Unit;

import r1.MeasurePolicy;

import t1.ComposeUiNode;

import u0.Alignment;

import w.Arrangement;
import w.BoxScope;
import w.ColumnKt;
import w.ColumnScope;
import w.ColumnScopeInstance;
import w.RowKt;
import w.RowScopeInstance;
import w.SpacerKt;

import y0.ClipKt;

import y3.FlowExtKt;

public abstract class RoutingMatrixScreenKt {
    /**
     * rowLabels holds strings, one per matrix row. sectionedColumns is a list of Pairs: the first
     * element is the section name and the second is a list of column label strings. sectionColors
     * needs one Pair of colours per section, looked up by section position. Bit 8 of defaults
     * replaces modifier with Modifier.a_5, and bit 0x10 replaces content with
     * RoutingMatrixSingletons.instance.getContent(), so callers set those bits for arguments they
     * omit.
     */
    public static final void routingMatrixStyled(final List rowLabels, final List sectionedColumns, final List sectionColors,
            Modifier modifier, r_2 content, final RoutingMatrixViewModel viewModel, Composer parentComposer,
            final int changed, final int defaults) {
        Intrinsics.f(rowLabels, "rowLabels");
        Intrinsics.f(sectionedColumns, "sectionedColumns");
        Intrinsics.f(sectionColors, "sectionColors");
        Intrinsics.f(viewModel, "viewModel");
        Composer composer = parentComposer.A(-1077110450);
        Modifier rootModifier;
        if ((defaults & 8) != 0) {
            rootModifier = Modifier.a_5;
        } else {
            rootModifier = modifier;
        }
        r_2 cellContent = (defaults & 0x10) != 0 ? RoutingMatrixSingletons.instance.getContent() : content;
        if (ComposerKt.H()) {
            ComposerKt.Q(-1077110450, changed, -1,
                    "com.example.mixer.screens.routing.common.RoutingMatrixStyled (RoutingMatrixScreen.kt:40)");
        }
        // The route lists are read once below. isSecondaryEnabled and getActiveSide are read from
        // uiState again for each cell, and getActiveSide once more at click time.
        final State uiState = FlowExtKt.b(viewModel.getUiState(), null, null, null, composer, 8, 7);

        // Bound reference to viewModel::onCellEvent
        final class CellEventReference extends FunctionReferenceImpl implements Function1 {
            CellEventReference(Object receiver) {
                super(1, receiver, RoutingMatrixViewModel.class, "onCellEvent",
                        "onCellEvent(Lcom/example/mixer/screens/routing/component/card/RoutingMatrixEvent;)V", 0);
            }

            @Override
            public Object k(Object event) {
                // The single untyped argument is cast to RoutingMatrixEvent before forwarding, so
                // a value of any other type fails with ClassCastException.
                forward((RoutingMatrixEvent) event);
                return Unit.a;
            }

            public final void forward(RoutingMatrixEvent p0) {
                Intrinsics.f(p0, "p0");
                ((RoutingMatrixViewModel) this.o).onCellEvent(p0);
            }
        }
        // Built once per pass and shared by every cell's click handler. It is also one of the
        // values checked when deciding whether a cell's cached handler is rebuilt.
        final KFunction onCellEvent = new CellEventReference(viewModel);
        // section is declared outside the colour block because the loop below advances it as the
        // running section index.
        int section = 0;
        ScrollState scrollState = ScrollKt.c(0, composer, 0, 1);
        // Both route lists come from one read of uiState. Each holds, per row, a flat column index
        // counted across all sections.
        List primaryRoutes = ((RoutingMatrixState) uiState.getValue()).getPrimaryRoutes();
        List secondaryRoutes = ((RoutingMatrixState) uiState.getValue()).getSecondaryRoutes();
        composer.g(-1037029507);
        Object remembered = composer.i();
        // The colour list is built only when composer.i() returns the Composer.a.a() value.
        // Otherwise the returned object is used as-is, so sectionedColumns and sectionColors are
        // read here only on that first pass.
        if (remembered == Composer.a.a()) {
            // One (colour, key) pair per column; colours alternate within each section
            ArrayList cellColors = new ArrayList<>();
            remembered = cellColors;
            for (Object sectionEntry : sectionedColumns) {
                int nextSection = section + 1;
                if (section < 0) {
                    ra.r_2.t();
                }
                Iterable columns = (List) ((Pair) sectionEntry).b();
                Collection sectionCells = new ArrayList<>(ra.r_2.u(columns, 10));
                int column = 0;
                for (Object columnEntry : columns) {
                    int nextColumn = column + 1;
                    if (column < 0) {
                        ra.r_2.t();
                    }
                    String columnLabel = (String) columnEntry;
                    // sectionColors.get(section) throws IndexOutOfBoundsException if there are
                    // fewer colour pairs than sections.
                    Pair colors = (Pair) sectionColors.get(section);
                    // Even column indices take colors.c() and odd ones colors.d(), restarting at
                    // each section. For example, sections of 3 and 1 columns give c, d, c for the
                    // first section and c for the second.
                    Color color = Color.i(((Color) (column % 2 == 0 ? colors.c() : colors.d())).w());
                    // The key joins the section index and the in-section column index, e.g. "0_2"
                    // for the third column of the first section. The grid below reads only the
                    // colour and walks cells by position.
                    String key = section + "_" + column;
                    sectionCells.add(new Pair(color, key));
                    column = nextColumn;
                }
                ra.r_2.x(cellColors, sectionCells);
                section = nextSection;
            }
            composer.D(remembered);
        }
        // cells is the flat list of (colour, key) pairs in section order, one per column. A pair's
        // position in it is the global column index used for routes and clicks.
        Iterable cells = (List) remembered;
        composer.K();
        // Outer row with rootModifier as the base of its modifier chain. It holds the label column
        // on the left and the grid on the right.
        Modifier rowModifier = BackgroundKt.b(SizeKt.g(rootModifier, 0.0F, 1, null), Color.b.a(), null, 2,
                null);
        Arrangement arrangement = Arrangement.a;
        Arrangement.Horizontal start = arrangement.f();
        Alignment.Companion alignment = Alignment.a;
        MeasurePolicy rowPolicy = RowKt.b(start, alignment.k(), composer, 0);
        // Every layout node in this method repeats this sequence: measure policy, key hash,
        // locals, modifier, node creation or reuse, then updater writes. Each composer.E() is
        // paired with a later composer.L(), and each composer.g(key) with a composer.K().
        // Inserting or removing a node must keep both pairings intact.
        int rowKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap rowLocals = composer.t();
        Modifier rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
        ComposeUiNode.Companion node = ComposeUiNode.i;
        Function0 rowFactory = node.a();
        if (!(composer.P() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.E();
        if (composer.r()) {
            composer.O(rowFactory);
        } else {
            composer.x();
        }
        Composer rowUpdater = Updater.a(composer);
        Updater.c(rowUpdater, rowPolicy, node.c());
        Updater.c(rowUpdater, rowLocals, node.e());
        Function2 rowSetKeyHash = node.b();
        // The key hash is written only when the node is new or the stored value differs from
        // rowKeyHash.
        if (rowUpdater.r() || !Intrinsics.b(rowUpdater.i(), rowKeyHash)) {
            rowUpdater.D(rowKeyHash);
            rowUpdater.u(rowKeyHash, rowSetKeyHash);
        }
        Updater.c(rowUpdater, rowMaterialized, node.d());
        RowScopeInstance rowScope = RowScopeInstance.a;

        // Left column with the row labels
        Modifier.Companion companion = Modifier.a_5;
        // Label column: a header box, a spacer, then one box per row label.
        MeasurePolicy labelColumnPolicy = ColumnKt.a(arrangement.g(), alignment.j(), composer, 0);
        int labelColumnKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap labelColumnLocals = composer.t();
        Modifier labelColumnMaterialized = ComposedModifierKt.e(composer, companion);
        Function0 labelColumnFactory = node.a();
        if (!(composer.P() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.E();
        if (composer.r()) {
            composer.O(labelColumnFactory);
        } else {
            composer.x();
        }
        Composer labelColumnUpdater = Updater.a(composer);
        Updater.c(labelColumnUpdater, labelColumnPolicy, node.c());
        Updater.c(labelColumnUpdater, labelColumnLocals, node.e());
        Function2 labelColumnSetKeyHash = node.b();
        if (labelColumnUpdater.r() || !Intrinsics.b(labelColumnUpdater.i(), labelColumnKeyHash)) {
            labelColumnUpdater.D(labelColumnKeyHash);
            labelColumnUpdater.u(labelColumnKeyHash, labelColumnSetKeyHash);
        }
        Updater.c(labelColumnUpdater, labelColumnMaterialized, node.d());
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // labelWidth (100) is shared by the header box and every row label, so the whole label
        // column has one width.
        float labelWidth = 100;
        // The header's factor 1.5 equals the two 0.75 factors given to the grid's section-name row
        // and column-label row. Each label's 1.0 matches each cell row's 1.0, so both sides are
        // sized by the same factors row for row.
        Modifier headerModifier = BackgroundKt.b(ColumnScope.a(columnScope, SizeKt.k(companion, Dp.f(labelWidth)), 1.5F, false,
                2, null), ColorKt.c(4279967009L), null, 2, null);
        MeasurePolicy headerPolicy = BoxKt.h(alignment.a(), false);
        int headerKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap headerLocals = composer.t();
        Modifier headerMaterialized = ComposedModifierKt.e(composer, headerModifier);
        Function0 headerFactory = node.a();
        if (!(composer.P() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.E();
        if (composer.r()) {
            composer.O(headerFactory);
        } else {
            composer.x();
        }
        Composer headerUpdater = Updater.a(composer);
        Updater.c(headerUpdater, headerPolicy, node.c());
        Updater.c(headerUpdater, headerLocals, node.e());
        Function2 headerSetKeyHash = node.b();
        if (headerUpdater.r() || !Intrinsics.b(headerUpdater.i(), headerKeyHash)) {
            headerUpdater.D(headerKeyHash);
            headerUpdater.u(headerKeyHash, headerSetKeyHash);
        }
        Updater.c(headerUpdater, headerMaterialized, node.d());
        BoxScope headerScope = BoxScopeInstance.a;
        // The header carries the fixed OUTPUT caption in bold, with the same text colour as the
        // row labels.
        TextKt.b("OUTPUT", PaddingKt.l(companion, 0.0F, 0.0F, 0.0F, Dp.f(8), 7, null),
                ColorKt.c(4291546061L), 0L, null, FontWeight.o.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                197046, 0, 131032);
        // dividerWidth (2) is reused for every divider: after the header, after each section name
        // and after the last column label of each section.
        float dividerWidth = 2;
        BoxKt.a(BackgroundKt.b(headerScope.b(SizeKt.c(SizeKt.k(companion, Dp.f(dividerWidth)),
                0.0F, 1, null), alignment.e()), ColorKt.c(4281348144L), null, 2, null), composer, 0);
        composer.L();
        // The same spacer height of 3 is repeated in the grid after the column-label row, keeping
        // the label column and the grid aligned row for row.
        float spacerHeight = 3;
        SpacerKt.a(SizeKt.h(companion, Dp.f(spacerHeight)), composer, 6);
        composer.g(-1326303434);
        Iterator labelIterator = rowLabels.iterator();
        int labelRow = 0;
        // One label box per entry in rowLabels, in order. The grid later emits one cell row per
        // entry, so label i sits beside cell row i.
        while (labelIterator.hasNext()) {
            Object rowEntry = labelIterator.next();
            int nextLabelRow = labelRow + 1;
            if (labelRow < 0) {
                ra.r_2.t();
            }
            String rowLabel = (String) rowEntry;
            Modifier labelModifier = BackgroundKt.b(PaddingKt.l(ColumnScope.a(columnScope,
                    SizeKt.k(Modifier.a_5, Dp.f(labelWidth)), 1.0F, false, 2, null), 0.0F, 0.0F, 0.0F, Dp.f(4), 7,
                    null), ColorKt.c(4279967009L), null, 2, null);
            MeasurePolicy labelPolicy = BoxKt.h(Alignment.a.d(), false);
            int labelKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap labelLocals = composer.t();
            Modifier labelMaterialized = ComposedModifierKt.e(composer, labelModifier);
            ComposeUiNode.Companion labelNode = ComposeUiNode.i;
            Function0 labelFactory = labelNode.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(labelFactory);
            } else {
                composer.x();
            }
            Composer labelUpdater = Updater.a(composer);
            Updater.c(labelUpdater, labelPolicy, labelNode.c());
            Updater.c(labelUpdater, labelLocals, labelNode.e());
            Function2 labelSetKeyHash = labelNode.b();
            if (labelUpdater.r() || !Intrinsics.b(labelUpdater.i(), labelKeyHash)) {
                labelUpdater.D(labelKeyHash);
                labelUpdater.u(labelKeyHash, labelSetKeyHash);
            }
            Updater.c(labelUpdater, labelMaterialized, labelNode.d());
            BoxScopeInstance labelScope = BoxScopeInstance.a;
            TextKt.b(rowLabel, null, ColorKt.c(4291546061L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 384, 0, 131066);
            composer.L();
            labelRow = nextLabelRow;
        }
        composer.K();
        composer.L();

        // Scrollable grid: section headers, column labels and the routing cells
        Modifier.Companion gridCompanion = Modifier.a_5;
        // Only the grid gets scrollState, so the label column stays outside it. Headers and cells
        // share the one grid column.
        Modifier gridModifier = ScrollKt.b(gridCompanion, scrollState, false, null, false, 14, null);
        Arrangement gridArrangement = Arrangement.a;
        Arrangement.Vertical top = gridArrangement.g();
        Alignment.Companion gridAlignment = Alignment.a;
        MeasurePolicy gridPolicy = ColumnKt.a(top, gridAlignment.j(), composer, 0);
        int gridKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap gridLocals = composer.t();
        Modifier gridMaterialized = ComposedModifierKt.e(composer, gridModifier);
        ComposeUiNode.Companion gridNode = ComposeUiNode.i;
        Function0 gridFactory = gridNode.a();
        if (!(composer.P() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.E();
        if (composer.r()) {
            composer.O(gridFactory);
        } else {
            composer.x();
        }
        Composer gridUpdater = Updater.a(composer);
        Updater.c(gridUpdater, gridPolicy, gridNode.c());
        Updater.c(gridUpdater, gridLocals, gridNode.e());
        Function2 gridSetKeyHash = gridNode.b();
        if (gridUpdater.r() || !Intrinsics.b(gridUpdater.i(), gridKeyHash)) {
            gridUpdater.D(gridKeyHash);
            gridUpdater.u(gridKeyHash, gridSetKeyHash);
        }
        Updater.c(gridUpdater, gridMaterialized, gridNode.d());
        ColumnScopeInstance gridScope = ColumnScopeInstance.a;
        // Section-name row with factor 0.75; together with the column-label row it balances the
        // label header's 1.5.
        Modifier sectionRowModifier = ColumnScope.a(gridScope,
                BackgroundKt.b(gridCompanion, ColorKt.c(4279967009L), null, 2, null), 0.75F, false, 2, null);
        MeasurePolicy sectionRowPolicy = RowKt.b(gridArrangement.f(), gridAlignment.k(), composer, 0);
        int sectionRowKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap sectionRowLocals = composer.t();
        Modifier sectionRowMaterialized = ComposedModifierKt.e(composer, sectionRowModifier);
        Function0 sectionRowFactory = gridNode.a();
        if (!(composer.P() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.E();
        if (composer.r()) {
            composer.O(sectionRowFactory);
        } else {
            composer.x();
        }
        Composer sectionRowUpdater = Updater.a(composer);
        Updater.c(sectionRowUpdater, sectionRowPolicy, gridNode.c());
        Updater.c(sectionRowUpdater, sectionRowLocals, gridNode.e());
        Function2 sectionRowSetKeyHash = gridNode.b();
        if (sectionRowUpdater.r() || !Intrinsics.b(sectionRowUpdater.i(), sectionRowKeyHash)) {
            sectionRowUpdater.D(sectionRowKeyHash);
            sectionRowUpdater.u(sectionRowKeyHash, sectionRowSetKeyHash);
        }
        Updater.c(sectionRowUpdater, sectionRowMaterialized, gridNode.d());
        RowScopeInstance sectionRowScope = RowScopeInstance.a;
        composer.g(-1826073890);
        // One header box per section, in list order, which is the same order in which the colour
        // list was built.
        for (Pair sectionEntry : (List<Pair>) sectionedColumns) {
            String sectionName = (String) sectionEntry.a();
            List columns = (List) sectionEntry.b();
            Modifier.Companion sectionCompanion = Modifier.a_5;
            // The width is 56 per column, so a header spans exactly its section's columns. A
            // section of 3 columns gets 168, matching three 56-wide labels and cells.
            Modifier sectionModifier = SizeKt.c(SizeKt.k(sectionCompanion, Dp.f(columns.size() * 56)), 0.0F, 1, null);
            Alignment.Companion sectionAlignment = Alignment.a;
            MeasurePolicy sectionPolicy = BoxKt.h(sectionAlignment.d(), false);
            int sectionKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap sectionLocals = composer.t();
            Modifier sectionMaterialized = ComposedModifierKt.e(composer, sectionModifier);
            ComposeUiNode.Companion sectionNode = ComposeUiNode.i;
            Function0 sectionFactory = sectionNode.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(sectionFactory);
            } else {
                composer.x();
            }
            Composer sectionUpdater = Updater.a(composer);
            Updater.c(sectionUpdater, sectionPolicy, sectionNode.c());
            Updater.c(sectionUpdater, sectionLocals, sectionNode.e());
            Function2 sectionSetKeyHash = sectionNode.b();
            if (sectionUpdater.r() || !Intrinsics.b(sectionUpdater.i(), sectionKeyHash)) {
                sectionUpdater.D(sectionKeyHash);
                sectionUpdater.u(sectionKeyHash, sectionSetKeyHash);
            }
            Updater.c(sectionUpdater, sectionMaterialized, sectionNode.d());
            BoxScope sectionScope = BoxScopeInstance.a;
            TextKt.b(sectionName, null, ColorKt.c(4278497203L), 0L, null, FontWeight.o.a(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196992, 0, 131034);
            BoxKt.a(BackgroundKt.b(sectionScope.b(SizeKt.c(SizeKt.k(sectionCompanion,
                    Dp.f(dividerWidth)), 0.0F, 1, null), sectionAlignment.e()), ColorKt.c(4281348144L), null, 2, null), composer, 0);
            composer.L();
        }
        composer.K();
        composer.L();
        // Column-label row, also with factor 0.75, holding one 56-wide box per column across every
        // section.
        Modifier columnRowModifier = ColumnScope.a(gridScope,
                BackgroundKt.b(Modifier.a_5, ColorKt.c(4279967009L), null, 2, null),
                0.75F, false, 2, null);
        MeasurePolicy columnRowPolicy = RowKt.b(Arrangement.a.f(), Alignment.a.k(), composer, 0);
        int columnRowKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap columnRowLocals = composer.t();
        Modifier columnRowMaterialized = ComposedModifierKt.e(composer, columnRowModifier);
        ComposeUiNode.Companion columnRowNode = ComposeUiNode.i;
        Function0 columnRowFactory = columnRowNode.a();
        if (!(composer.P() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.E();
        if (composer.r()) {
            composer.O(columnRowFactory);
        } else {
            composer.x();
        }
        Composer columnRowUpdater = Updater.a(composer);
        Updater.c(columnRowUpdater, columnRowPolicy, columnRowNode.c());
        Updater.c(columnRowUpdater, columnRowLocals, columnRowNode.e());
        Function2 columnRowSetKeyHash = columnRowNode.b();
        if (columnRowUpdater.r() || !Intrinsics.b(columnRowUpdater.i(), columnRowKeyHash)) {
            columnRowUpdater.D(columnRowKeyHash);
            columnRowUpdater.u(columnRowKeyHash, columnRowSetKeyHash);
        }
        Updater.c(columnRowUpdater, columnRowMaterialized, columnRowNode.d());
        RowScopeInstance columnRowScope = RowScopeInstance.a;
        composer.g(-1826072923);
        Iterator sectionIterator = sectionedColumns.iterator();
        while (sectionIterator.hasNext()) {
            List columns = (List) ((Pair) sectionIterator.next()).b();
            composer.g(1592051318);
            Iterator columnIterator = columns.iterator();
            // columnIndex restarts at 0 for each section, unlike the global column index used in
            // the cell rows.
            int columnIndex = 0;
            while (columnIterator.hasNext()) {
                Object columnEntry = columnIterator.next();
                int nextColumnIndex = columnIndex + 1;
                if (columnIndex < 0) {
                    ra.r_2.t();
                }
                String columnLabel = (String) columnEntry;
                Modifier.Companion columnCompanion = Modifier.a_5;
                Modifier columnModifier = SizeKt.c(SizeKt.k(columnCompanion, Dp.f(56)), 0.0F, 1, null);
                Alignment.Companion columnAlignment = Alignment.a;
                MeasurePolicy columnPolicy = BoxKt.h(columnAlignment.d(), false);
                int columnKeyHash = ComposablesKt.a(composer, 0);
                CompositionLocalMap columnLocals = composer.t();
                Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
                ComposeUiNode.Companion columnNode = ComposeUiNode.i;
                Function0 columnFactory = columnNode.a();
                if (!(composer.P() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer.E();
                if (composer.r()) {
                    composer.O(columnFactory);
                } else {
                    composer.x();
                }
                Composer columnUpdater = Updater.a(composer);
                Updater.c(columnUpdater, columnPolicy, columnNode.c());
                Updater.c(columnUpdater, columnLocals, columnNode.e());
                Function2 columnSetKeyHash = columnNode.b();
                if (columnUpdater.r() || !Intrinsics.b(columnUpdater.i(), columnKeyHash)) {
                    columnUpdater.D(columnKeyHash);
                    columnUpdater.u(columnKeyHash, columnSetKeyHash);
                }
                Updater.c(columnUpdater, columnMaterialized, columnNode.d());
                BoxScope columnScope2 = BoxScopeInstance.a;
                TextKt.b(columnLabel, null, ColorKt.c(4278497203L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 384, 0, 131066);
                composer.g(1592051692);
                // Divider after the last column of a section
                if (columnIndex == columns.size() - 1) {
                    // For a section of 3 labels the divider appears only at columnIndex 2. A
                    // one-column section gets it on its only label, so dividers line up with the
                    // section headers' dividers above.
                    BoxKt.a(BackgroundKt.b(columnScope2.b(SizeKt.c(SizeKt.k(columnCompanion,
                            Dp.f(dividerWidth)), 0.0F, 1, null), columnAlignment.e()), ColorKt.c(4281348144L), null, 2, null), composer, 0);
                }
                composer.K();
                composer.L();
                columnIndex = nextColumnIndex;
            }
            composer.K();
        }
        composer.K();
        composer.L();
        // Second spacer of height 3, mirroring the one under the label header.
        SpacerKt.a(SizeKt.g(SizeKt.h(Modifier.a_5, Dp.f(spacerHeight)), 0.0F, 1, null), composer, 6);
        composer.g(-1326300673);
        Iterator gridRowIterator = rowLabels.iterator();
        int row = 0;
        // One row of cells per row label. row indexes primaryRoutes and, when enabled,
        // secondaryRoutes, so those lists need at least rowLabels.size() entries or get throws.
        while (gridRowIterator.hasNext()) {
            Object rowEntry = gridRowIterator.next();
            int nextRow = row + 1;
            if (row < 0) {
                ra.r_2.t();
            }
            String rowLabel = (String) rowEntry;
            // Each cell row gets factor 1.0, matching the 1.0 of its label in the label column.
            Modifier cellRowModifier = ColumnScope.a(gridScope, Modifier.a_5, 1.0F, false, 2, null);
            MeasurePolicy cellRowPolicy = RowKt.b(Arrangement.a.f(), Alignment.a.k(), composer, 0);
            int cellRowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap cellRowLocals = composer.t();
            Modifier cellRowMaterialized = ComposedModifierKt.e(composer, cellRowModifier);
            ComposeUiNode.Companion cellRowNode = ComposeUiNode.i;
            Function0 cellRowFactory = cellRowNode.a();
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(cellRowFactory);
            } else {
                composer.x();
            }
            Composer cellRowUpdater = Updater.a(composer);
            Updater.c(cellRowUpdater, cellRowPolicy, cellRowNode.c());
            Updater.c(cellRowUpdater, cellRowLocals, cellRowNode.e());
            Function2 cellRowSetKeyHash = cellRowNode.b();
            if (cellRowUpdater.r() || !Intrinsics.b(cellRowUpdater.i(), cellRowKeyHash)) {
                cellRowUpdater.D(cellRowKeyHash);
                cellRowUpdater.u(cellRowKeyHash, cellRowSetKeyHash);
            }
            Updater.c(cellRowUpdater, cellRowMaterialized, cellRowNode.d());
            RowScopeInstance cellRowScope = RowScopeInstance.a;
            composer.g(-1826071621);
            // column runs over the flat cells list, so it is the global column index. With
            // sections of 3 and 1 columns, the single column of the second section is column 3.
            Iterator cellIterator = cells.iterator();
            int column = 0;
            while (cellIterator.hasNext()) {
                Object cellEntry = cellIterator.next();
                int nextColumn = column + 1;
                if (column < 0) {
                    ra.r_2.t();
                }
                // Colours repeat unchanged in every row because they come from the shared cells
                // list for this column.
                long cellColor = ((Color) ((Pair) cellEntry).a()).w();
                int primarySelected;
                // A cell is on the primary route when primaryRoutes.get(row) equals the global
                // column index. A route value of 3 marks the fourth cell of the row.
                if (((Number) primaryRoutes.get(row)).intValue() == column) {
                    primarySelected = 1;
                } else {
                    primarySelected = 0;
                }
                int secondarySelected;
                // secondaryRoutes is indexed only when isSecondaryEnabled() is true, because &&
                // skips its right side on false. A disabled secondary route therefore needs no
                // valid entry.
                if (((RoutingMatrixState) uiState.getValue()).isSecondaryEnabled()
                        && ((Number) secondaryRoutes.get(row)).intValue() == column) {
                    secondarySelected = 1;
                } else {
                    secondarySelected = 0;
                }
                Modifier.Companion cellCompanion = Modifier.a_5;
                // Each cell is 56 wide like the column labels and is filled with its column's
                // colour.
                Modifier cellModifier = BackgroundKt.b(PaddingKt.l(SizeKt.c(SizeKt.k(cellCompanion,
                        Dp.f(56)), 0.0F, 1, null), 0.0F, 0.0F, 0.0F, Dp.f(4), 7, null), cellColor, null, 2, null);
                composer.g(-1403408286);
                // The cached handler is rebuilt when any of the checks on row, column, onCellEvent
                // and uiState is true, or when the slot still holds Composer.a.a(). Otherwise the
                // earlier CellClick is reused.
                boolean keysChanged = composer.k(row) | composer.k(column);
                final KFunction cellEventHandler = onCellEvent;
                boolean invalid = keysChanged | composer.Q(cellEventHandler) | composer.Q(uiState);
                Object clickHandler = composer.i();
                if (invalid || clickHandler == Composer.a.a()) {
                    // Copies into finals, because the loop variables keep changing after the
                    // handler is created.
                    final int clickedRow = row;
                    final int clickedColumn = column;
                    final class CellClick extends Lambda implements Function0 {
                        CellClick() {
                            super(0);
                        }

                        /**
                         * Prints "row column" to standard output, e.g. "2 3", then sends
                         * CellSelected with the same indices. The active side is read from uiState
                         * at click time, not when the cell was composed.
                         */
                        public final void click() {
                            String message = clickedRow + " " + clickedColumn;
                            System.out.println((Object) message);
                            ((Function1) cellEventHandler).k(new RoutingMatrixEvent.CellSelected(clickedRow, clickedColumn,
                                    ((RoutingMatrixState) uiState.getValue()).getActiveSide()));
                        }

                        @Override
                        public Object c() {
                            click();
                            return Unit.a;
                        }
                    }
                    clickHandler = new CellClick();
                    composer.D(clickHandler);
                }
                Function0 onClick = (Function0) clickHandler;
                composer.K();
                // The click handler is attached to the cell's modifier before the box node is
                // emitted, so every cell responds whether or not it shows a marker.
                Modifier clickableModifier = ClickableKt.d(cellModifier, false, null, null, onClick,
                        7, null);
                MeasurePolicy cellPolicy = BoxKt.h(Alignment.a.d(), false);
                int cellKeyHash = ComposablesKt.a(composer, 0);
                CompositionLocalMap cellLocals = composer.t();
                Modifier cellMaterialized = ComposedModifierKt.e(composer, clickableModifier);
                ComposeUiNode.Companion cellNode = ComposeUiNode.i;
                Function0 cellFactory = cellNode.a();
                if (!(composer.P() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer.E();
                if (composer.r()) {
                    composer.O(cellFactory);
                } else {
                    composer.x();
                }
                Composer cellUpdater = Updater.a(composer);
                Updater.c(cellUpdater, cellPolicy, cellNode.c());
                Updater.c(cellUpdater, cellLocals, cellNode.e());
                Function2 cellSetKeyHash = cellNode.b();
                if (cellUpdater.r() || !Intrinsics.b(cellUpdater.i(), cellKeyHash)) {
                    cellUpdater.D(cellKeyHash);
                    cellUpdater.u(cellKeyHash, cellSetKeyHash);
                }
                Updater.c(cellUpdater, cellMaterialized, cellNode.d());
                BoxScopeInstance cellScope = BoxScopeInstance.a;
                // The marker of the active side is highlighted, the other one is drawn in the default colour
                composer.g(1800840717);
                if (primarySelected != 0) {
                    // The primary marker takes the highlight colour only when the active side is
                    // 0; otherwise it uses Color.b.c().
                    cellContent.n(cellCompanion, Color.i(((RoutingMatrixState) uiState.getValue()).getActiveSide() == 0 ? ColorKt.c(4294948889L) : Color.b.c()),
                            composer, changed >> 6 & 0x380 | 6);
                }
                composer.K();
                composer.g(1800841008);
                if (secondarySelected != 0) {
                    // The secondary marker mirrors this: highlighted only when the active side is
                    // 1.
                    cellContent.n(cellCompanion, Color.i(((RoutingMatrixState) uiState.getValue()).getActiveSide() == 1 ? ColorKt.c(4294948889L) : Color.b.c()),
                            composer, changed >> 6 & 0x380 | 6);
                }
                composer.K();
                composer.g(1088018580);
                // A cell on both routes calls cellContent three times. With active side 0, the
                // primary marker is highlighted, the secondary one uses Color.b.c(), and this
                // third call is always highlighted.
                if (primarySelected != 0 && secondarySelected != 0) {
                    cellContent.n(cellCompanion, Color.i(ColorKt.c(4294948889L)), composer, changed >> 6 & 0x380 | 0x36);
                }
                composer.K();
                composer.L();
                column = nextColumn;
            }
            composer.K();
            composer.L();
            row = nextRow;
        }
        // restartContent and restartModifier hold the values after default substitution, so the
        // Restart lambda replays this pass with them.
        final r_2 restartContent = cellContent;
        composer.K();
        composer.L();
        composer.L();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        // When composer.T() returns a scope, a Restart lambda is handed to it. The lambda calls
        // routingMatrixStyled again with the same lists, view model and defaults, and with changed
        // | 1 passed through RecomposeScopeImplKt.a.
        ScopeUpdateScope scope = composer.T();
        if (scope != null) {
            final Modifier restartModifier = rootModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int force) {
                    RoutingMatrixScreenKt.routingMatrixStyled(rowLabels, sectionedColumns, sectionColors, restartModifier,
                            restartContent, viewModel, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object i(Object restartComposer, Object force) {
                    restart((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.a;
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Bit 1 of defaults means no modifier was passed and Modifier.a_5 is used; bit 2 means no
     * color was passed. changed and dirty keep a 3-bit group per parameter: 0xe for modifier and
     * 0x70 for color.
     */
    public static final void selectedCell(Modifier modifier, final long color, Composer parentComposer, final int changed,
            final int defaults) {
        Composer composer = parentComposer.A(1649305703);
        int useDefaultModifier = defaults & 1;
        int dirty;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // When the caller's modifier group is empty, composer.Q(modifier) chooses between 4
            // and 2 for that group.
            dirty = (composer.Q(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Likewise composer.l(color) chooses 32 or 16 for the colour group.
            dirty |= composer.l(color) ? 32 : 16;
        }
        // The body is skipped only when dirty & 0x5b equals 18 and composer.F() is true. With
        // changed 0 and both checks false, dirty is 2 | 16 = 18, so drawing can be skipped. If the
        // colour check is true, dirty is 34, 34 & 0x5b is 2, and the box is drawn.
        if ((dirty & 0x5b) == 18 && composer.F()) {
            composer.f();
        } else {
            if (useDefaultModifier != 0) {
                modifier = Modifier.a_5;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(1649305703, dirty, -1,
                        "com.example.mixer.screens.routing.common.SelectedCell (RoutingMatrixScreen.kt:205)");
            }
            // Draws one box sized from the constants 45 and 25, clipped with
            // RoundedCornerShapeKt.a(50) and filled with color.
            BoxKt.a(BackgroundKt.b(ClipKt.a(SizeKt.h(SizeKt.k(modifier,
                    Dp.f(45)), Dp.f(25)), RoundedCornerShapeKt.a(50)), color, null, 2, null), composer, 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // Captured after the default substitution, so the restart reuses the resolved modifier
        // together with the original changed and defaults.
        final Modifier restartModifier = modifier;
        ScopeUpdateScope scope = composer.T();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int force) {
                    RoutingMatrixScreenKt.selectedCell(restartModifier, color, restartComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object i(Object restartComposer, Object force) {
                    restart((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
