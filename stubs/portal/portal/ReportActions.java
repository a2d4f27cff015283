/*
 * Portal stand-in (see PortalServer): reports (viewReport). Draws a real PDF (Apache PDFBox) of a folio's
 * holdings and recorded transactions for the report type, fund and date range, and answers it as the app's
 * ReportResponse reads it: "response" holds the PDF's bytes as a JSON array of numbers.
 */
package portal;

import static portal.PortalServer.error;
import static portal.PortalServer.ok;
import static portal.PortalState.num;
import static portal.PortalState.parseDate;
import static portal.PortalState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class ReportActions {

    private final PortalState state;

    private ReportActions(PortalState state) {
        this.state = state;
    }

    static void register(PortalServer server, PortalState state) {
        ReportActions actions = new ReportActions(state);
        server.on("viewReport", actions::viewReport);
    }

    /** Title of a report type, or null when the portal has no such report. */
    private static String title(String reportType) {
        switch (reportType) {
            case "AccStmt": return "Account Statement";
            case "StmtOfAcc": return "Statement of Account";
            case "SaleStatus": return "Purchase Report";
            case "RedStatus": return "Redemption Report";
            case "TransferStatus": return "F2F Transfer Report";
            case "vpsAccStmt": return "VPS Account Statement";
            default: return null;
        }
    }

    /** The transaction types a report lists; the statements list every type and the holdings too. */
    private static List<String> transactionTypes(String reportType) {
        switch (reportType) {
            case "SaleStatus": return Arrays.asList("PURCHASE");
            case "RedStatus": return Arrays.asList("REDEMPTION");
            case "TransferStatus": return Arrays.asList("TRANSFER_OUT", "TRANSFER_IN");
            default: return null;
        }
    }

    /**
     * fromDate, toDate (dd/MM/yyyy), folioNumber, reportType and the fund: "fundCode" (a fund code or "ALL"),
     * or for the VPS statement "pensionFund" (a pension fund's name or code, or "ALL"). userId, allOption,
     * corporatePrt and individualPrt, which some of the app's forms add, change nothing.
     */
    private JsonObject viewReport(String action, JsonObject request) {
        String folioNumber = str(request, "folioNumber");
        String reportType = str(request, "reportType");
        Date from = parseDate(str(request, "fromDate"));
        Date to = parseDate(str(request, "toDate"));
        if (folioNumber == null || folioNumber.isEmpty() || reportType == null || from == null || to == null) {
            return error(action, "400", "Please provide the folio number, report type and valid from and to dates.");
        }
        if (from.after(to)) {
            return error(action, "400", "The from date is after the to date.");
        }
        String title = title(reportType);
        if (title == null) {
            return error(action, "400", "Report type " + reportType + " is not available.");
        }
        JsonObject account = state.account(folioNumber);
        if (account == null) {
            return error(action, "404", "Folio " + folioNumber + " not found.");
        }
        boolean pension = "vpsAccStmt".equals(reportType);
        if (PortalState.isPension(folioNumber) != pension) {
            return error(action, "400", "Folio " + folioNumber
                    + (pension ? " is not a pension (VPS) folio." : " is not a unit trust folio."));
        }
        String fundKey = pension ? str(request, "pensionFund") : str(request, "fundCode");
        JsonObject fund = null;
        if (fundKey != null && !fundKey.isEmpty() && !"ALL".equalsIgnoreCase(fundKey)) {
            fund = state.fund(fundKey);
            if (fund == null) {
                fund = state.find("funds", "fundName", fundKey);
            }
            if (fund == null || fund.get("pension").getAsBoolean() != pension) {
                return error(action, "404", "Fund " + fundKey + " not found.");
            }
        }
        String fundCode = fund == null ? null : str(fund, "fundCode");

        List<String> types = transactionTypes(reportType);
        List<JsonObject> transactions = new ArrayList<>();
        for (JsonElement element : state.list("transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            Date date = parseDate(str(transaction, "date"));
            if (folioNumber.equals(str(transaction, "folioNumber"))
                    && (fundCode == null || fundCode.equals(str(transaction, "fundCode")))
                    && (types == null || types.contains(str(transaction, "type")))
                    && !date.before(from) && !date.after(to)) {
                transactions.add(transaction);
            }
        }
        transactions.sort(Comparator.comparing(transaction -> parseDate(str(transaction, "date"))));

        byte[] pdf;
        try {
            pdf = draw(title, account, fund, str(request, "fromDate"), str(request, "toDate"), types == null,
                    transactions);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonArray bytes = new JsonArray();
        for (byte b : pdf) {
            bytes.add(b);
        }
        return ok(action, bytes);
    }

    // ---- drawing

    /** The sans-serif font that comes with PDFBox, embedded (its standard fonts would send it looking for system fonts). */
    private static final String FONT = "/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf";
    private static final float MARGIN = 40;
    private static final float LINE = 16;
    /** Where each column's text starts, or for the last three (numbers) where it ends. */
    private static final float[] HOLDING_COLUMNS = {MARGIN, 230, 270, 400, 470, 555};
    private static final float[] TRANSACTION_COLUMNS = {MARGIN, 100, 170, 300, 420, 485, 555};

    private byte[] draw(String title, JsonObject account, JsonObject fund, String fromDate, String toDate,
                        boolean withHoldings, List<JsonObject> transactions) throws IOException {
        String folioNumber = str(account, "folioNumber");
        try (PDDocument document = new PDDocument()) {
            Page page = new Page(document, PDType0Font.load(document, PDDocument.class.getResourceAsStream(FONT)));
            page.text(16, MARGIN, title);
            page.skip(6);
            page.line("Investor: " + str(state.investorOfFolio(folioNumber), "name"));
            page.line("Folio: " + folioNumber);
            page.line("Fund: " + (fund == null ? "All funds" : str(fund, "fundName")));
            page.line("Period: " + fromDate + " to " + toDate);
            page.line("Printed on: " + PortalState.date(state.now()));

            if (withHoldings) {
                page.skip(LINE);
                page.text(12, MARGIN, "Holdings");
                page.row(HOLDING_COLUMNS, "Fund", "Class", "Plan", "Units", "Price", "Value");
                double total = 0;
                for (JsonElement element : account.getAsJsonArray("holdings")) {
                    JsonObject holding = element.getAsJsonObject();
                    JsonObject held = state.fund(str(holding, "fundCode"));
                    double units = num(holding, "units");
                    if ((fund == null || str(fund, "fundCode").equals(str(holding, "fundCode"))) && units > 0) {
                        double price = num(held, "redemptionPrice");
                        total += units * price;
                        page.row(HOLDING_COLUMNS, str(held, "fundName"), str(holding, "unitClass"),
                                planName(held, str(holding, "unitClass"), str(holding, "planId")),
                                PortalState.units(units), PortalState.price(price), PortalState.amount(units * price));
                    }
                }
                page.row(HOLDING_COLUMNS, "Total value", "", "", "", "", PortalState.amount(total));
            }

            page.skip(LINE);
            page.text(12, MARGIN, "Transactions");
            if (transactions.isEmpty()) {
                page.line("No transactions in this period.");
            } else {
                page.row(TRANSACTION_COLUMNS, "Date", "Type", "Fund", "Class / Plan", "Units", "Price", "Amount");
                for (JsonObject transaction : transactions) {
                    JsonObject traded = state.fund(str(transaction, "fundCode"));
                    String unitClass = str(transaction, "unitClass");
                    page.row(TRANSACTION_COLUMNS, str(transaction, "date"), typeName(str(transaction, "type")),
                            str(traded, "fundName"), unitClass + " / " + planName(traded, unitClass, str(transaction, "planId")),
                            str(transaction, "units"), str(transaction, "price"), str(transaction, "amount"));
                }
            }
            page.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }

    private static String typeName(String type) {
        switch (type) {
            case "PURCHASE": return "Purchase";
            case "REDEMPTION": return "Redemption";
            case "TRANSFER_OUT": return "Transfer out";
            case "TRANSFER_IN": return "Transfer in";
            default: return type;
        }
    }

    private static String planName(JsonObject fund, String className, String planId) {
        JsonObject plan = PortalState.plan(fund, className, planId);
        return plan == null ? planId : str(plan, "planName");
    }

    /** A4 pages written top down, a new page when one is full. */
    private static class Page {

        private final PDDocument document;
        private final PDFont font;
        private PDPageContentStream content;
        private float y;

        Page(PDDocument document, PDFont font) throws IOException {
            this.document = document;
            this.font = font;
            next();
        }

        private void next() throws IOException {
            close();
            PDPage page = new PDPage(PDRectangle.A4);
            document.addPage(page);
            content = new PDPageContentStream(document, page);
            y = page.getMediaBox().getHeight() - MARGIN;
        }

        void skip(float height) {
            y -= height;
        }

        void line(String text) throws IOException {
            text(10, MARGIN, text);
        }

        void text(float size, float x, String text) throws IOException {
            if (y < MARGIN + LINE) {
                next();
            }
            y -= LINE;
            show(size, x, text);
        }

        /** One table row, each cell at its column; the last three (numbers) right-aligned. */
        void row(float[] columns, String... cells) throws IOException {
            text(9, columns[0], cells[0]);
            for (int i = 1; i < cells.length; i++) {
                float x = columns[i];
                if (i >= cells.length - 3) {
                    x -= font.getStringWidth(cells[i]) / 1000 * 9;
                }
                show(9, x, cells[i]);
            }
        }

        private void show(float size, float x, String text) throws IOException {
            content.beginText();
            content.setFont(font, size);
            content.newLineAtOffset(x, y);
            content.showText(text);
            content.endText();
        }

        void close() throws IOException {
            if (content != null) {
                content.close();
            }
        }
    }
}
