// Stand-in for the app's web service (API/ws/Webservice.php): the account services (sign-up, log-in, passwords, profile, notifications, contact).
package com.galdaren.stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.regex.Pattern;

/**
 * register, RegisterUserWithPhone, RegisterUsingPassword, LoginUsingPassword, ForgotPassword,
 * ChangePassword, UpdateProfile, UpdateNotificationStatus and submitProblemReport, over the users
 * table. The messages the app compares are the keys of its strings (user_register_success,
 * phone_exist, invalid_params, phone_not_exists, invalid_phone_no); the others are shown as sent.
 */
final class AccountServices {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final int MIN_PASSWORD = 6;

    private final Services services;
    private final Data data;

    AccountServices(Services services) {
        this.services = services;
        this.data = services.data;
        services.add("register", this::register);
        services.add("RegisterUserWithPhone", this::registerUserWithPhone);
        services.add("RegisterUsingPassword", this::registerUsingPassword);
        services.add("LoginUsingPassword", this::loginUsingPassword);
        services.add("ForgotPassword", this::forgotPassword);
        services.add("ChangePassword", this::changePassword);
        services.add("UpdateProfile", this::updateProfile);
        services.add("UpdateNotificationStatus", this::updateNotificationStatus);
        services.add("submitProblemReport", this::submitProblemReport);
    }

    /** A new user from name and phone; the referrer (parent_id) is kept when it is a known user. The user is one object here. */
    private ObjectNode register(Req req) throws Fail {
        String name = req.str("name");
        if (name == null || req.str("phone_number") == null) {
            throw new Fail("invalid_params");
        }
        String phone = phone(req);
        if (byPhone(phone) != null) {
            throw new Fail("phone_exist");
        }
        ObjectNode user = Data.JSON.createObjectNode();
        String[] names = name.split("\\s+", 2);
        user.put("first_name", names[0]);
        user.put("last_name", names.length > 1 ? names[1] : "");
        user.put("email_id", "");
        user.put("country_code", "55");
        user.put("phone_no", phone);
        user.put("password", "");
        user.put("opt_notification", 1);
        user.put("city_id", 0);
        user.put("device_token", req.str("device_token"));
        user.put("device_type", req.str("device_type"));
        String parent = req.str("parent_id");
        if (parent != null && parent.matches("\\d+") && data.find("users", Integer.parseInt(parent)) != null) {
            user.put("parent_id", Integer.parseInt(parent));
        }
        data.insert("users", user);
        ObjectNode answer = Services.ok("user_register_success");
        answer.set("User", services.masters.userView(user));
        return answer;
    }

    /** Logs in the user of the phone sent: the user, their stores and the masters of their city. */
    private ObjectNode registerUserWithPhone(Req req) throws Fail {
        if (req.str("phone_number") == null) {
            throw new Fail("invalid_params");
        }
        ObjectNode user = byPhone(phone(req));
        if (user == null) {
            throw new Fail("phone_not_exists");
        }
        String token = req.str("device_token");
        if (token != null) {
            user.put("device_token", token);
            user.put("device_type", req.str("device_type"));
        }
        int cityId = user.path("city_id").asInt();
        ObjectNode answer = Services.ok("Login realizado com sucesso.");
        answer.setAll(services.masters.masters(user, cityId > 0 ? cityId : null, null));
        return answer;
    }

    /** The merchant's e-mail and first password. */
    private ObjectNode registerUsingPassword(Req req) throws Fail {
        ObjectNode user = user(req);
        String email = email(req);
        String password = req.require("password", "a senha");
        if (!user.path("password").asText("").isEmpty()) {
            throw new Fail("Você já tem uma senha cadastrada. Entre com ela.");
        }
        checkLength(password, "A senha deve ter pelo menos " + MIN_PASSWORD + " caracteres.");
        checkEmailFree(email, user);
        user.put("email_id", email);
        user.put("password", password);
        ObjectNode answer = Services.ok("Senha cadastrada com sucesso.");
        answer.put("password", password);
        answer.set("User", Data.array().add(services.masters.userView(user)));
        return answer;
    }

    private ObjectNode loginUsingPassword(Req req) throws Fail {
        ObjectNode user = user(req);
        String password = req.require("password", "a senha");
        String saved = user.path("password").asText("");
        if (saved.isEmpty()) {
            throw new Fail("Você ainda não cadastrou uma senha.");
        }
        if (!saved.equals(password)) {
            throw new Fail("Senha incorreta.");
        }
        ObjectNode answer = Services.ok("Login realizado com sucesso.");
        answer.put("password", saved);
        return answer;
    }

    /** Queues the password e-mail to the user's address and answers that address. */
    private ObjectNode forgotPassword(Req req) throws Fail {
        ObjectNode user = user(req);
        String email = user.path("email_id").asText("");
        if (email.isEmpty() || user.path("password").asText("").isEmpty()) {
            throw new Fail("Nenhuma senha cadastrada para esta conta.");
        }
        ObjectNode mail = Data.JSON.createObjectNode();
        mail.put("to", email);
        mail.put("subject", "Recuperação de senha");
        mail.put("user_id", user.path("id").asInt());
        data.insert("outbox", mail);
        ObjectNode answer = Services.ok("Enviamos sua senha por e-mail.");
        answer.put("email_id", email);
        return answer;
    }

    private ObjectNode changePassword(Req req) throws Fail {
        ObjectNode user = user(req);
        String old = req.require("oldpassword", "a senha atual");
        String password = req.require("newpassword", "a nova senha");
        if (!old.equals(user.path("password").asText(""))) {
            throw new Fail("Senha atual incorreta.");
        }
        checkLength(password, "A nova senha deve ter pelo menos " + MIN_PASSWORD + " caracteres.");
        user.put("password", password);
        ObjectNode answer = Services.ok("Senha alterada com sucesso.");
        answer.put("password", password);
        return answer;
    }

    /** Names and e-mail; the phone is changed only by the admins. */
    private ObjectNode updateProfile(Req req) throws Fail {
        ObjectNode user = user(req);
        String first = req.require("firstname", "o nome");
        String last = req.require("lastname", "o sobrenome");
        String email = email(req);
        if (req.str("phone_number") != null && !phone(req).equals(user.path("phone_no").asText())) {
            throw new Fail("Contate os administradores para trocar seu telefone.");
        }
        checkEmailFree(email, user);
        user.put("first_name", first);
        user.put("last_name", last);
        user.put("email_id", email);
        ObjectNode answer = Services.ok("Perfil atualizado com sucesso.");
        answer.set("User", Data.array().add(services.masters.userView(user)));
        return answer;
    }

    private ObjectNode updateNotificationStatus(Req req) throws Fail {
        ObjectNode user = user(req);
        String opt = req.str("opt_notification");
        if (!"0".equals(opt) && !"1".equals(opt)) {
            throw new Fail("Informe se as notificações ficam ativadas (1) ou desativadas (0).");
        }
        user.put("opt_notification", Integer.parseInt(opt));
        return Services.ok("Configuração salva com sucesso.");
    }

    /** Keeps the message for the admins. */
    private ObjectNode submitProblemReport(Req req) throws Fail {
        ObjectNode user = user(req);
        ObjectNode report = Data.JSON.createObjectNode();
        report.put("user_id", user.path("id").asInt());
        report.put("message", req.require("message", "a mensagem"));
        report.put("device_type", req.str("device_type"));
        data.insert("problemReports", report);
        return Services.ok("Mensagem enviada. Os administradores responderão em breve.");
    }

    private ObjectNode user(Req req) throws Fail {
        ObjectNode user = data.find("users", req.id("user_id"));
        if (user == null) {
            throw new Fail("Usuário não encontrado.");
        }
        return user;
    }

    /** The phone sent without leading zeros: 10 or 11 digits (area code and number), else invalid_phone_no. */
    private static String phone(Req req) throws Fail {
        String phone = req.str("phone_number").replaceFirst("^0+(?!$)", "");
        if (!phone.matches("\\d{10,11}")) {
            throw new Fail("invalid_phone_no");
        }
        return phone;
    }

    private ObjectNode byPhone(String phone) {
        for (ObjectNode user : data.table("users")) {
            if (phone.equals(user.path("phone_no").asText())) {
                return user;
            }
        }
        return null;
    }

    private static String email(Req req) throws Fail {
        String email = req.require("email_id", "o e-mail");
        if (!EMAIL.matcher(email).matches()) {
            throw new Fail("E-mail inválido.");
        }
        return email;
    }

    private void checkEmailFree(String email, ObjectNode owner) throws Fail {
        for (ObjectNode user : data.table("users")) {
            if (user != owner && email.equalsIgnoreCase(user.path("email_id").asText())) {
                throw new Fail("Este e-mail já está em uso por outra conta.");
            }
        }
    }

    private static void checkLength(String password, String message) throws Fail {
        if (password.length() < MIN_PASSWORD) {
            throw new Fail(message);
        }
    }
}
