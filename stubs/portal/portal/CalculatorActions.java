/*
 * Portal stand-in (see PortalServer): the tax calculator (progressive slabs and investment tax
 * credits of the data file's "taxSlabs" and "taxCredits") and the fund-picking questionnaire
 * ("pickFundQuestions", answered with the fund of "expectedFunds" whose score band holds the sum of
 * the chosen options' weightages).
 */
package portal;

import static portal.PortalServer.error;
import static portal.PortalServer.ok;
import static portal.PortalState.amount;
import static portal.PortalState.find;
import static portal.PortalState.num;
import static portal.PortalState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class CalculatorActions {

    private final PortalState state;

    private CalculatorActions(PortalState state) {
        this.state = state;
    }

    static void register(PortalServer server, PortalState state) {
        CalculatorActions actions = new CalculatorActions(state);
        server.on("taxCalculator", actions::taxCalculator);
        server.on("pickFundQuestions", actions::pickFundQuestions);
        server.on("getExpectedFund", actions::getExpectedFund);
    }

    /**
     * monthlyTaxableIncome, incomeType (S salaried, N self-employed), investmentIn (MutualFund,
     * PensionFund or Both), age (for a pension fund) and the amounts: the annual income, the tax on
     * it by the slabs of the income type, and for each chosen investment the credit at the average
     * tax rate on the amount within its limit (a share of the income, at most an absolute amount).
     */
    private JsonObject taxCalculator(String action, JsonObject request) {
        double monthlyIncome = number(str(request, "monthlyTaxableIncome"));
        if (!(monthlyIncome > 0)) {
            return error(action, "400", "Please enter a valid monthly income.");
        }
        String incomeType = str(request, "incomeType");
        String investmentIn = str(request, "investmentIn");
        boolean mutual = "MutualFund".equals(investmentIn) || "Both".equals(investmentIn);
        boolean pension = "PensionFund".equals(investmentIn) || "Both".equals(investmentIn);
        if (!mutual && !pension) {
            return error(action, "400", "Please choose mutual funds, pension funds or both.");
        }
        List<JsonObject> slabs = new ArrayList<>();
        for (JsonElement element : state.list("taxSlabs")) {
            if (element.getAsJsonObject().get("incomeType").getAsString().equals(incomeType)) {
                slabs.add(element.getAsJsonObject());
            }
        }
        if (slabs.isEmpty()) {
            return error(action, "400", "Unknown income type.");
        }
        JsonObject pensionLimits = find(state.list("taxCredits"), "investmentIn", "PensionFund");
        if (pension) {
            double age = number(str(request, "age"));
            if (!(age >= num(pensionLimits, "minAge") && age <= num(pensionLimits, "maxAge"))) {
                return error(action, "400", "Age must be between " + str(pensionLimits, "minAge") + " and "
                        + str(pensionLimits, "maxAge") + " for a pension fund.");
            }
        }
        double mutualAmount = mutual ? investment(str(request, "mutualFundInvestAmount")) : 0;
        double pensionAmount = pension ? investment(str(request, "pensionFundInvestAmount")) : 0;
        if (mutualAmount < 0 || pensionAmount < 0) {
            return error(action, "400", "Please enter a valid investment amount.");
        }

        double annualIncome = monthlyIncome * 12;
        double tax = 0;
        for (int i = 0; i < slabs.size(); i++) {
            double from = num(slabs.get(i), "from");
            double upTo = i + 1 < slabs.size() ? num(slabs.get(i + 1), "from") : Double.MAX_VALUE;
            if (annualIncome > from) {
                tax += (Math.min(annualIncome, upTo) - from) * num(slabs.get(i), "rate") / 100;
            }
        }
        double averageRate = tax / annualIncome;

        JsonObject result = new JsonObject();
        result.addProperty("annualIncome", amount(annualIncome));
        result.addProperty("annualTaxPayable", amount(tax));
        double totalCredit = 0;
        if (mutual) {
            JsonObject credit = credit(find(state.list("taxCredits"), "investmentIn", "MutualFund"),
                    annualIncome, averageRate, mutualAmount);
            result.add("mutualFundTaxCalculation", credit);
            totalCredit += num(credit, "investmentTaxCredit");
        }
        if (pension) {
            JsonObject credit = credit(pensionLimits, annualIncome, averageRate, pensionAmount);
            result.add("pensionFundTaxCalculation", credit);
            totalCredit += num(credit, "investmentTaxCredit");
        }
        result.addProperty("totalTaxCredit", amount(totalCredit));
        return ok(action, result);
    }

    /** The credit of one investment, in the keys of MutualFundTaxCalculation / PensionFundTaxCalculation. */
    private static JsonObject credit(JsonObject limits, double annualIncome, double averageRate, double amount) {
        double maxInvestment = Math.min(annualIncome * num(limits, "percentOfIncome") / 100, num(limits, "maxInvestment"));
        JsonObject credit = new JsonObject();
        credit.addProperty("investmentAmount", amount(amount));
        credit.addProperty("investmentTaxCredit", amount(Math.min(amount, maxInvestment) * averageRate));
        credit.addProperty("maxTaxCredit", amount(maxInvestment * averageRate));
        credit.addProperty("maxTaxCreditInvestment", amount(maxInvestment));
        return credit;
    }

    /** The questions in their priority order, each with its options (and their weightages). */
    private JsonObject pickFundQuestions(String action, JsonObject request) {
        List<JsonElement> questions = new ArrayList<>();
        state.list("pickFundQuestions").forEach(questions::add);
        questions.sort((a, b) -> Double.compare(num(a.getAsJsonObject(), "questionPriority"),
                num(b.getAsJsonObject(), "questionPriority")));
        JsonArray list = new JsonArray();
        questions.forEach(question -> list.add(question.deepCopy()));
        JsonObject response = new JsonObject();
        response.add("pickFundQuestions", list);
        return ok(action, response);
    }

    /**
     * pickFundQuestions: the questions with the selectedValueWeightage of the option chosen. Every
     * question must be answered with one of its options; the weightages' sum picks the fund.
     */
    private JsonObject getExpectedFund(String action, JsonObject request) {
        JsonArray answers = request.has("pickFundQuestions") ? request.getAsJsonArray("pickFundQuestions") : new JsonArray();
        double score = 0;
        for (JsonElement element : state.list("pickFundQuestions")) {
            JsonObject question = element.getAsJsonObject();
            JsonObject answer = find(answers, "questionId", str(question, "questionId"));
            String weightage = str(answer, "selectedValueWeightage");
            if (weightage == null) {
                return error(action, "400", "Please answer all the questions.");
            }
            JsonObject option = find(question.getAsJsonArray("questionOptions"), "weightage", weightage);
            if (option == null) {
                return error(action, "400", "Invalid answer to question " + str(question, "questionId") + ".");
            }
            score += num(option, "weightage");
        }
        for (JsonElement element : state.list("expectedFunds")) {
            JsonObject band = element.getAsJsonObject();
            if (score >= num(band, "minScore") && score <= num(band, "maxScore")) {
                JsonObject fund = new JsonObject();
                fund.addProperty("fundCode", str(band, "fundCode"));
                fund.addProperty("fundName", str(state.fund(str(band, "fundCode")), "fundName"));
                fund.addProperty("fundDescription", str(band, "fundDescription"));
                fund.addProperty("fundDetailUrl", str(band, "fundDetailUrl"));
                return ok(action, fund);
            }
        }
        return error(action, "404", "No fund matches your answers.");
    }

    /** An amount the user typed; NaN when it is no number. */
    private static double number(String value) {
        try {
            return Double.parseDouble(value.replace(",", "").trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** An investment amount: none typed is 0, anything else must be a number not below 0 (else -1). */
    private static double investment(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        double amount = number(value);
        return amount >= 0 ? amount : -1;
    }
}
